/*
 * Binds the check-in list layout to typed fields so callers can reach its child views without
 * looking each one up. inflate builds the view tree from R.layout.activity_checkin and hands the
 * root to bind. bind finds the app bar, new-record button, recycler view and toolbar by ID, and
 * builds the binding only when all four are present. Callers then use getRoot as the screen
 * content and the public fields to reach the children.
 */
package my.com.jallevo.yeehongdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import my.com.jallevo.yeehongdriver.R;

public final class ActivityCheckinBinding implements ViewBinding {
    public final AppBarLayout appBarLayout;
    public final MaterialButton newRecordButton;
    public final RecyclerView recyclerView;
    private final ConstraintLayout rootView;
    public final MaterialToolbar topAppBar;

    private ActivityCheckinBinding(ConstraintLayout rootView, AppBarLayout appBarLayout, MaterialButton newRecordButton, RecyclerView recyclerView, MaterialToolbar topAppBar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.newRecordButton = newRecordButton;
        this.recyclerView = recyclerView;
        this.topAppBar = topAppBar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityCheckinBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCheckinBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // parent, which is the view bind expects. A non-null parent still supplies the root's
        // layout params. Attaching is done afterwards, and it needs parent to be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_checkin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCheckinBinding bind(View rootView) {
        // id is reassigned before each lookup, so when a lookup returns null it still holds that
        // view's ID for the exception below.
        int id = R.id.app_bar_layout;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
        if (appBarLayout != null) {
            id = R.id.new_record_button;
            MaterialButton newRecordButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (newRecordButton != null) {
                id = R.id.recycler_view;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    id = R.id.topAppBar;
                    MaterialToolbar topAppBar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
                    if (topAppBar != null) {
                        return new ActivityCheckinBinding((ConstraintLayout) rootView, appBarLayout, newRecordButton, recyclerView, topAppBar);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the held ID into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
