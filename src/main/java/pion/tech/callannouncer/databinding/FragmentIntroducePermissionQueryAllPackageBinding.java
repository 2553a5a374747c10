/*
 * Holds typed references to the seven views of the fragment_introduce_permission_query_all_package
 * layout, below its ConstraintLayout root. inflate builds the layout without attaching it, adds it
 * to a parent if asked, and then calls bind. bind looks up each view by ID and throws, naming the
 * first one it cannot find.
 */
package pion.tech.callannouncer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pion.tech.callannouncer.R;

public final class FragmentIntroducePermissionQueryAllPackageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnBack;

    /**
     * Despite the btn prefix this is a TextView, so code using it gets TextView members, not
     * Button ones.
     */
    @NonNull
    public final TextView btnGotIt;

    @NonNull
    public final ImageView imvImageNotice;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    /**
     * A second ConstraintLayout nested inside the root, distinct from rootView; it is found by ID
     * like any other child.
     */
    @NonNull
    public final ConstraintLayout toolsBar;

    @NonNull
    public final TextView txvLinkToManagePermisison;

    /**
     * Private, so instances come only from bind, which passes views already checked for null.
     */
    private FragmentIntroducePermissionQueryAllPackageBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView btnBack, @NonNull TextView btnGotIt, @NonNull ImageView imvImageNotice,
            @NonNull TextView textView4, @NonNull TextView textView5, @NonNull ConstraintLayout toolsBar,
            @NonNull TextView txvLinkToManagePermisison) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnGotIt = btnGotIt;
        this.imvImageNotice = imvImageNotice;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.toolsBar = toolsBar;
        this.txvLinkToManagePermisison = txvLinkToManagePermisison;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentIntroducePermissionQueryAllPackageBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the result is unattached and its root has
        // no parent LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIntroducePermissionQueryAllPackageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns this layout's own root. Attaching is done
        // below, and then only when attachToParent is true, which also requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_introduce_permission_query_all_package, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentIntroducePermissionQueryAllPackageBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its ID.
        int id;
        // A failed lookup breaks out of this block past the constructor call. id then holds the ID
        // that failed, which the code below reports.
        missingId: {
            id = R.id.btnBack;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnGotIt;
            TextView btnGotIt = ViewBindings.findChildViewById(rootView, id);
            if (btnGotIt == null) {
                break missingId;
            }

            id = R.id.imvImageNotice;
            ImageView imvImageNotice = ViewBindings.findChildViewById(rootView, id);
            if (imvImageNotice == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.textView5;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            id = R.id.toolsBar;
            ConstraintLayout toolsBar = ViewBindings.findChildViewById(rootView, id);
            if (toolsBar == null) {
                break missingId;
            }

            id = R.id.txvLinkToManagePermisison;
            TextView txvLinkToManagePermisison = ViewBindings.findChildViewById(rootView, id);
            if (txvLinkToManagePermisison == null) {
                break missingId;
            }

            // Reached only when all seven views were found. The cast requires rootView itself to
            // be a ConstraintLayout.
            return new FragmentIntroducePermissionQueryAllPackageBinding((ConstraintLayout) rootView, btnBack,
                    btnGotIt, imvImageNotice, textView4, textView5, toolsBar, txvLinkToManagePermisison);
        }
        // The resource name gives the message a readable package:type/entry form instead of a
        // numeric ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
