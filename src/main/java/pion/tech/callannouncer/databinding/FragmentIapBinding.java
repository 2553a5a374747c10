/*
 * Holds typed references to the views of the fragment_iap layout, whose root is a
 * ConstraintLayout. inflate builds the layout from R.layout.fragment_iap, can add it to a parent,
 * and passes the result to bind; bind can also be called on a view inflated elsewhere. bind
 * resolves twenty views by ID: four ImageViews, five LinearLayouts, a FrameLayout named toolbar
 * and ten TextViews. It constructs the object only after all twenty are found, so every public
 * field is non-null, and a missing view raises an exception that names its resource ID.
 */
package pion.tech.callannouncer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pion.tech.callannouncer.R;

/**
 * All references are final and assigned once, so a binding always describes the hierarchy it was
 * built from.
 */
public final class FragmentIapBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot, so callers see the root as a ConstraintLayout
     * without casting.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivSelectForever;

    @NonNull
    public final ImageView ivSelectMonthly;

    @NonNull
    public final ImageView ivSelectYearly;

    @NonNull
    public final LinearLayout llForever;

    @NonNull
    public final LinearLayout llMonthly;

    @NonNull
    public final LinearLayout llSubscription;

    @NonNull
    public final LinearLayout llTerm;

    @NonNull
    public final LinearLayout llYearly;

    /**
     * Typed as a plain FrameLayout, so through this field only FrameLayout members are reachable
     * without a cast.
     */
    @NonNull
    public final FrameLayout toolbar;

    @NonNull
    public final TextView tvDes;

    @NonNull
    public final TextView tvForeverPrice;

    @NonNull
    public final TextView tvGiagach;

    @NonNull
    public final TextView tvGiagachMonth;

    @NonNull
    public final TextView tvGiagachYear;

    @NonNull
    public final TextView tvMonthlyPrice;

    /**
     * The field is camel case, but bind looks it up under R.id.tv_restore. Renaming that layout ID
     * means changing the lookup, not this field.
     */
    @NonNull
    public final TextView tvRestore;

    @NonNull
    public final TextView tvSubscribe;

    @NonNull
    public final TextView tvTerm;

    @NonNull
    public final TextView tvYearlyPrice;

    private FragmentIapBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
            @NonNull ImageView ivSelectForever, @NonNull ImageView ivSelectMonthly,
            @NonNull ImageView ivSelectYearly, @NonNull LinearLayout llForever,
            @NonNull LinearLayout llMonthly, @NonNull LinearLayout llSubscription,
            @NonNull LinearLayout llTerm, @NonNull LinearLayout llYearly,
            @NonNull FrameLayout toolbar, @NonNull TextView tvDes,
            @NonNull TextView tvForeverPrice, @NonNull TextView tvGiagach,
            @NonNull TextView tvGiagachMonth, @NonNull TextView tvGiagachYear,
            @NonNull TextView tvMonthlyPrice, @NonNull TextView tvRestore,
            @NonNull TextView tvSubscribe, @NonNull TextView tvTerm,
            @NonNull TextView tvYearlyPrice) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivSelectForever = ivSelectForever;
        this.ivSelectMonthly = ivSelectMonthly;
        this.ivSelectYearly = ivSelectYearly;
        this.llForever = llForever;
        this.llMonthly = llMonthly;
        this.llSubscription = llSubscription;
        this.llTerm = llTerm;
        this.llYearly = llYearly;
        this.toolbar = toolbar;
        this.tvDes = tvDes;
        this.tvForeverPrice = tvForeverPrice;
        this.tvGiagach = tvGiagach;
        this.tvGiagachMonth = tvGiagachMonth;
        this.tvGiagachYear = tvGiagachYear;
        this.tvMonthlyPrice = tvMonthlyPrice;
        this.tvRestore = tvRestore;
        this.tvSubscribe = tvSubscribe;
        this.tvTerm = tvTerm;
        this.tvYearlyPrice = tvYearlyPrice;
    }

    /**
     * Returns the layout's top view, the one a caller places on screen.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false). The view comes back unattached, and its root layout
     * attributes are not resolved against any parent.
     */
    @NonNull
    public static FragmentIapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when a parent is given. The parent still supplies
        // LayoutParams, but the returned view is the layout's root, not parent, which is the view
        // bind expects.
        View root = inflater.inflate(R.layout.fragment_iap, parent, false);
        // addView is called on parent directly, so attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Routing through bind means a freshly inflated layout gets the same all-or-nothing view
        // check as any other caller.
        return bind(root);
    }

    /**
     * Expects rootView to be a ConstraintLayout whose descendants carry every one of the twenty
     * IDs; the search starts below rootView, not at it.
     */
    @NonNull
    public static FragmentIapBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its ID.
        int id;
        // Each break leaves this block before the constructor call is reached. id keeps the last
        // ID attempted, and the code after the block turns that ID into its name.
        missingId: {
            // The order here decides which view is reported when several are missing. For example,
            // with both llTerm and tvYearlyPrice absent, the message names llTerm because its
            // check runs first.
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivSelectForever;
            ImageView ivSelectForever = ViewBindings.findChildViewById(rootView, id);
            if (ivSelectForever == null) {
                break missingId;
            }

            id = R.id.ivSelectMonthly;
            ImageView ivSelectMonthly = ViewBindings.findChildViewById(rootView, id);
            if (ivSelectMonthly == null) {
                break missingId;
            }

            id = R.id.ivSelectYearly;
            ImageView ivSelectYearly = ViewBindings.findChildViewById(rootView, id);
            if (ivSelectYearly == null) {
                break missingId;
            }

            id = R.id.llForever;
            LinearLayout llForever = ViewBindings.findChildViewById(rootView, id);
            if (llForever == null) {
                break missingId;
            }

            id = R.id.llMonthly;
            LinearLayout llMonthly = ViewBindings.findChildViewById(rootView, id);
            if (llMonthly == null) {
                break missingId;
            }

            id = R.id.llSubscription;
            LinearLayout llSubscription = ViewBindings.findChildViewById(rootView, id);
            if (llSubscription == null) {
                break missingId;
            }

            id = R.id.llTerm;
            LinearLayout llTerm = ViewBindings.findChildViewById(rootView, id);
            if (llTerm == null) {
                break missingId;
            }

            id = R.id.llYearly;
            LinearLayout llYearly = ViewBindings.findChildViewById(rootView, id);
            if (llYearly == null) {
                break missingId;
            }

            id = R.id.toolbar;
            FrameLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvDes;
            TextView tvDes = ViewBindings.findChildViewById(rootView, id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tvForeverPrice;
            TextView tvForeverPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvForeverPrice == null) {
                break missingId;
            }

            id = R.id.tvGiagach;
            TextView tvGiagach = ViewBindings.findChildViewById(rootView, id);
            if (tvGiagach == null) {
                break missingId;
            }

            id = R.id.tvGiagachMonth;
            TextView tvGiagachMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvGiagachMonth == null) {
                break missingId;
            }

            id = R.id.tvGiagachYear;
            TextView tvGiagachYear = ViewBindings.findChildViewById(rootView, id);
            if (tvGiagachYear == null) {
                break missingId;
            }

            id = R.id.tvMonthlyPrice;
            TextView tvMonthlyPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvMonthlyPrice == null) {
                break missingId;
            }

            // This ID and tv_term below use underscores while their locals and fields do not, so
            // they break the name-equals-ID pattern of the other lookups.
            id = R.id.tv_restore;
            TextView tvRestore = ViewBindings.findChildViewById(rootView, id);
            if (tvRestore == null) {
                break missingId;
            }

            id = R.id.tvSubscribe;
            TextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
            if (tvSubscribe == null) {
                break missingId;
            }

            id = R.id.tv_term;
            TextView tvTerm = ViewBindings.findChildViewById(rootView, id);
            if (tvTerm == null) {
                break missingId;
            }

            id = R.id.tvYearlyPrice;
            TextView tvYearlyPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvYearlyPrice == null) {
                break missingId;
            }

            // Runs only if all twenty lookups succeeded. A root that is not a ConstraintLayout
            // fails here with ClassCastException, after every child was found.
            return new FragmentIapBinding((ConstraintLayout) rootView, ivBack, ivSelectForever,
                    ivSelectMonthly, ivSelectYearly, llForever, llMonthly, llSubscription, llTerm,
                    llYearly, toolbar, tvDes, tvForeverPrice, tvGiagach, tvGiagachMonth,
                    tvGiagachYear, tvMonthlyPrice, tvRestore, tvSubscribe, tvTerm, tvYearlyPrice);
        }
        // getResourceName gives the full package:type/entry name, so the message identifies the
        // view by its layout ID rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
