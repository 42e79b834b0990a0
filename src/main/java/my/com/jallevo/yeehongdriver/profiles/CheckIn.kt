package my.com.jallevo.yeehongdriver.profiles

/**
 * A driver's check in; the main screen creates one and reads nothing from it yet.
 */
class CheckIn
