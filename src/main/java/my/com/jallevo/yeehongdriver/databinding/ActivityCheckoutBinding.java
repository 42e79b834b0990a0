/*
 * Binds the check-out form layout to typed fields so callers reach its seventeen child views
 * without repeated lookups. inflate builds the tree from R.layout.activity_checkout, optionally
 * adds it to a parent, and passes the root to bind. bind resolves every required child by ID in a
 * fixed order and builds the binding only when all of them are found. Otherwise it throws, naming
 * the first ID it could not find. The root is cast to LinearLayout, so the layout's top element
 * must be one.
 */
package my.com.jallevo.yeehongdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import my.com.jallevo.yeehongdriver.R;

/**
 * Instances are created only through bind, so every public field is non-null once a binding is
 * returned.
 */
public final class ActivityCheckoutBinding implements ViewBinding {
    public final MaterialButton addLorryPhotoButton;
    public final MaterialButton addTicketPhotoButton;
    public final AppBarLayout appBarLayout;
    public final TextInputEditText endRemarksInput;
    public final TextInputLayout endRemarksLayout;
    /**
     * The lorry and ticket TextViews, buttons and RecyclerViews come in matching pairs, one per
     * name prefix. Each is resolved by its own ID, so renaming one side of a pair in the layout
     * breaks only that lookup.
     */
    public final TextView lorryPhotoEnd;
    public final TextView lorryPhotoError;
    public final RecyclerView recyclerViewLorry;
    public final RecyclerView recyclerViewTicket;
    /**
     * Held privately and returned by getRoot with the narrower LinearLayout type, so callers can
     * treat it as a LinearLayout without casting.
     */
    private final LinearLayout rootView;
    public final MaterialButton submitRecordButton;
    public final TextView ticketNo;
    public final TextView ticketNoTitle;
    public final TextView ticketPhotoEnd;
    public final TextView ticketPhotoError;
    public final MaterialToolbar topAppBar;
    public final TextView vehicleNo;
    public final TextView vehicleNoTitle;

    /**
     * Only stores references; all checking happens in bind before this is called.
     */
    private ActivityCheckoutBinding(LinearLayout rootView, MaterialButton addLorryPhotoButton, MaterialButton addTicketPhotoButton, AppBarLayout appBarLayout, TextInputEditText endRemarksInput, TextInputLayout endRemarksLayout, TextView lorryPhotoEnd, TextView lorryPhotoError, RecyclerView recyclerViewLorry, RecyclerView recyclerViewTicket, MaterialButton submitRecordButton, TextView ticketNo, TextView ticketNoTitle, TextView ticketPhotoEnd, TextView ticketPhotoError, MaterialToolbar topAppBar, TextView vehicleNo, TextView vehicleNoTitle) {
        this.rootView = rootView;
        this.addLorryPhotoButton = addLorryPhotoButton;
        this.addTicketPhotoButton = addTicketPhotoButton;
        this.appBarLayout = appBarLayout;
        this.endRemarksInput = endRemarksInput;
        this.endRemarksLayout = endRemarksLayout;
        this.lorryPhotoEnd = lorryPhotoEnd;
        this.lorryPhotoError = lorryPhotoError;
        this.recyclerViewLorry = recyclerViewLorry;
        this.recyclerViewTicket = recyclerViewTicket;
        this.submitRecordButton = submitRecordButton;
        this.ticketNo = ticketNo;
        this.ticketNoTitle = ticketNoTitle;
        this.ticketPhotoEnd = ticketPhotoEnd;
        this.ticketPhotoError = ticketPhotoError;
        this.topAppBar = topAppBar;
        this.vehicleNo = vehicleNo;
        this.vehicleNoTitle = vehicleNoTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityCheckoutBinding inflate(LayoutInflater inflater) {
        // Shorthand with no parent: the root gets no container layout params and is never
        // attached.
        return inflate(inflater, null, false);
    }

    public static ActivityCheckoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that inflate returns the layout's own root rather than
        // parent, and that root is what bind casts and searches. When attachToParent is true, the
        // root is added afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_checkout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in constructor-parameter order and stop at the first null. For example, if both
     * end_remarks_layout and vehicle_no are absent, the exception names end_remarks_layout, and
     * none of the later IDs are checked.
     */
    public static ActivityCheckoutBinding bind(View rootView) {
        // findChildViewById searches the children of rootView, not rootView itself, so each of
        // these IDs must belong to a descendant of the root.
        int id = R.id.add_lorry_photo_button;
        MaterialButton addLorryPhotoButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (addLorryPhotoButton != null) {
            id = R.id.add_ticket_photo_button;
            MaterialButton addTicketPhotoButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (addTicketPhotoButton != null) {
                id = R.id.app_bar_layout;
                AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
                if (appBarLayout != null) {
                    id = R.id.end_remarks_input;
                    // A view that has the right ID but a different class fails at this cast with
                    // ClassCastException, not with the NullPointerException at the end.
                    TextInputEditText endRemarksInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                    if (endRemarksInput != null) {
                        id = R.id.end_remarks_layout;
                        TextInputLayout endRemarksLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                        if (endRemarksLayout != null) {
                            id = R.id.lorry_photo_end;
                            TextView lorryPhotoEnd = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (lorryPhotoEnd != null) {
                                id = R.id.lorry_photo_error;
                                TextView lorryPhotoError = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (lorryPhotoError != null) {
                                    id = R.id.recycler_view_lorry;
                                    RecyclerView recyclerViewLorry = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                    if (recyclerViewLorry != null) {
                                        id = R.id.recycler_view_ticket;
                                        RecyclerView recyclerViewTicket = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                        if (recyclerViewTicket != null) {
                                            id = R.id.submit_record_button;
                                            MaterialButton submitRecordButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                                            if (submitRecordButton != null) {
                                                id = R.id.ticket_no;
                                                TextView ticketNo = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (ticketNo != null) {
                                                    id = R.id.ticket_no_title;
                                                    TextView ticketNoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (ticketNoTitle != null) {
                                                        id = R.id.ticket_photo_end;
                                                        TextView ticketPhotoEnd = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (ticketPhotoEnd != null) {
                                                            id = R.id.ticket_photo_error;
                                                            TextView ticketPhotoError = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (ticketPhotoError != null) {
                                                                // The toolbar ID is also used by the check-in
                                                                // layout. The search is limited to rootView's tree,
                                                                // so only this layout's toolbar can match.
                                                                id = R.id.topAppBar;
                                                                MaterialToolbar topAppBar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
                                                                if (topAppBar != null) {
                                                                    id = R.id.vehicle_no;
                                                                    TextView vehicleNo = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (vehicleNo != null) {
                                                                        id = R.id.vehicle_no_title;
                                                                        TextView vehicleNoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (vehicleNoTitle != null) {
                                                                            // The root is cast to LinearLayout only after every
                                                                            // child is found. A root of any other type fails
                                                                            // here with ClassCastException.
                                                                            return new ActivityCheckoutBinding((LinearLayout) rootView, addLorryPhotoButton, addTicketPhotoButton, appBarLayout, endRemarksInput, endRemarksLayout, lorryPhotoEnd, lorryPhotoError, recyclerViewLorry, recyclerViewTicket, submitRecordButton, ticketNo, ticketNoTitle, ticketPhotoEnd, ticketPhotoError, topAppBar, vehicleNo, vehicleNoTitle);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null. id still holds that lookup's ID, so the message
        // names the first missing view in the order above.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
