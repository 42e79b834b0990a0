/*
 * Main screen for a signed-in user. It has a drawer whose header shows the user's name and contact
 * number, a toolbar, and one container that holds the QR code, clock-in list or clock-out list
 * fragment. Drawer picks go through switchFragment, which replaces the fragment and pushes a back
 * stack entry. Each back stack change calls showCurrentScreen, which reads the shown fragment's
 * tag to set the toolbar title and the checked drawer item. Signing out asks for confirmation,
 * clears the session and opens the login screen.
 */
package my.com.jallevo.yeehongdriver.activities

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.FrameLayout
import android.widget.TextView

import androidx.drawerlayout.widget.DrawerLayout

import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.navigation.NavigationView

import my.com.jallevo.yeehongdriver.R
import my.com.jallevo.yeehongdriver.dialogs.DialogWarning
import my.com.jallevo.yeehongdriver.fragments.BaseFragment
import my.com.jallevo.yeehongdriver.fragments.ClockInList
import my.com.jallevo.yeehongdriver.fragments.ClockOutList
import my.com.jallevo.yeehongdriver.fragments.QRCode
import my.com.jallevo.yeehongdriver.profiles.CheckIn
import my.com.jallevo.yeehongdriver.profiles.Users

class ActivityMain : BaseActivity() {
    private lateinit var toolbar : MaterialToolbar
    private lateinit var drawerLayout : DrawerLayout
    private lateinit var navigationView : NavigationView
    /**
     * Item for the screen on show. It is used to skip reselecting the same screen and to put the
     * check back after a sign-out tap.
     */
    private lateinit var currentNavigationItem: MenuItem
    private lateinit var fragmentContainer : FrameLayout
    private lateinit var usernameText: TextView
    private lateinit var contactnoText: TextView
    private lateinit var session : SessionManager
    private lateinit var users : Users
    private lateinit var checkIn: CheckIn
    /**
     * True for 2000 ms after a Back press; a second press in that window goes to the default Back
     * handling.
     */
    private var doubleBack = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        //region Initialize Layouts
        session = SessionManager(applicationContext)
        toolbar = findViewById(R.id.topAppBar)
        drawerLayout = findViewById(R.id.drawer_layout)
        navigationView = findViewById(R.id.navigationView)
        usernameText = navigationView.getHeaderView(0).findViewById(R.id.usernameText)
        contactnoText = navigationView.getHeaderView(0).findViewById(R.id.contactnoText)
        fragmentContainer = findViewById(R.id.fragment_container)
        //endregion
        setSupportActionBar(toolbar)

        users = user
        checkIn = CheckIn()

        //region text datas
        usernameText.text = users.full_name
        contactnoText.text = users.contact_no
        //endregion
        handlerPermission.getAllNeededPermission()

        toolbar.setNavigationOnClickListener{
            drawerLayout.open()
        }

        //region load default fragment
        // A recreated activity keeps the screen that its fragment manager restored.
        if (savedInstanceState == null) {
            val defaultFragment = QRCode()
            val fragmentTransaction = fm.beginTransaction()
            fragmentTransaction.replace(R.id.fragment_container, defaultFragment, "QR Code")
            fragmentTransaction.commit()
        }
        // These defaults stand until a fragment is found. The commit above runs later, so on first
        // launch showCurrentScreen finds no fragment yet and returns early; after recreation it
        // reads the restored fragment instead.
        toolbar.title = "QR Code"
        currentNavigationItem = navigationView.menu.findItem(R.id.qr_code)
        currentNavigationItem.setChecked(true)
        showCurrentScreen()
        // Fires on every push and pop, so going Back to an earlier screen also updates the title
        // and the checked item.
        fm.addOnBackStackChangedListener { showCurrentScreen() }
        //endregion

        //region drawer item onclick listener
        navigationView.setNavigationItemSelectedListener{ menuItem ->
            if(menuItem.itemId == R.id.sign_out){
                // Returning true below marks the tapped item as checked. This posted call runs
                // after that and moves the check back to the current screen's item, since sign-out
                // is not a screen.
                setNavigation(currentNavigationItem)
                DialogWarning("Are you sure you want to logout?", "Yes", "No") { dialog, _ ->
                    dialog.dismiss()
                    session.LogoutUser()
                    startActivity(Intent(this, ActivityLogin::class.java))
                    // Finishing removes this screen so that Back from the login screen does not
                    // return to it.
                    finish()
                }.show(fm, "dialog_generic")
            }
            else{
                // The screen already shown is not added again, so Back needs no extra presses.
                if (menuItem.itemId != currentNavigationItem.itemId) switchFragment(menuItem.itemId)
                menuItem.isChecked = true
                currentNavigationItem = menuItem
                drawerLayout.close()
            }
            true
        }
        //endregion
    }

    /**
     * A first press only shows a toast, even when the back stack has entries. A second press
     * within 2000 ms reaches super, which pops one entry, or closes the activity when the stack is
     * empty.
     */
    override fun onBackPressed() {
        // if doubleBack variable is true exit app
        if(doubleBack){
            super.onBackPressed()
            return
        }

        doubleBack = true
        handlerAlert.setToast("Please click Back again to exit")
        handler.postDelayed({ doubleBack = false }, 2000)
    }


    private fun setNavigation(menuItem:MenuItem){
        // Post to the view's queue to delay the setCheckedItem call
        navigationView.post {
            navigationView.setCheckedItem(menuItem)
        }
    }

    // The toolbar title and the checked drawer item follow the screen shown, also after Back.
    private fun showCurrentScreen() {
        // The tag given at replace is the key. ClockInList.TAG and ClockOutList.TAG map to their
        // own items; any other tag, such as "QR Code", maps to the QR code item.
        val tag = fm.findFragmentById(R.id.fragment_container)?.tag ?: return
        toolbar.title = tag
        currentNavigationItem = navigationView.menu.findItem(when (tag) {
            ClockInList.TAG -> R.id.clock_in
            ClockOutList.TAG -> R.id.clock_out
            else -> R.id.qr_code
        })
        currentNavigationItem.isChecked = true
    }

    private fun switchFragment(fragmentId : Int){
        val fragmentTransaction = fm.beginTransaction()

        var fragment : BaseFragment
        var tag = ""

        when(fragmentId){
            R.id.qr_code -> {
                tag = "QR Code"
                fragment = QRCode()
            }
            R.id.clock_in -> {
                tag = ClockInList.TAG
                fragment = ClockInList()
            }
            R.id.clock_out -> {
                tag = ClockOutList.TAG
                fragment = ClockOutList()
            }
            else -> {
                fragment = BaseFragment()
            }
        }

        fragmentTransaction.replace(R.id.fragment_container, fragment, tag)
        // The tag serves as both the fragment tag and the back stack name; showCurrentScreen
        // relies on the fragment tag after a pop.
        fragmentTransaction.addToBackStack(tag)
        fragmentTransaction.commit()
        toolbar.title = tag
        // Asks for the options menu to be rebuilt for the new screen.
        invalidateOptionsMenu()
    }
}
