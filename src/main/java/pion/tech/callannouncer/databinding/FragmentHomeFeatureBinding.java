/*
 * Holds typed references to the views of the fragment_home_feature layout, whose root is a
 * ConstraintLayout. A caller gets an instance in one of two ways: inflate builds the layout and
 * can add it to a parent, and bind works on a view that is already inflated. Both paths end in
 * bind. It looks up twenty views by ID (four FrameLayouts, one ImageView, eleven LinearLayouts and
 * four SwitchButtonCustom views) and passes them to the private constructor. So an instance exists
 * only when every view was found, and a missing ID makes bind throw rather than return a partial
 * object.
 */
package pion.tech.callannouncer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pion.tech.callannouncer.R;
import pion.tech.callannouncer.customview.SwitchButtonCustom;

/**
 * Every field is final and set once in the private constructor, so the references never change
 * after bind returns.
 */
public final class FragmentHomeFeatureBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, which gives the root the static type
     * ConstraintLayout rather than View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adViewGroup;

    @NonNull
    public final FrameLayout flQuickSetting;

    @NonNull
    public final FrameLayout flSetCallScreen;

    @NonNull
    public final ImageView ivFullSetting;

    @NonNull
    public final FrameLayout layoutAds;

    @NonNull
    public final LinearLayout llAppAnnouncer;

    @NonNull
    public final LinearLayout llBatteryAnnouncer;

    @NonNull
    public final LinearLayout llCallAnnouncer;

    @NonNull
    public final LinearLayout llFeature1;

    @NonNull
    public final LinearLayout llFeature2;

    @NonNull
    public final LinearLayout llFeature3;

    @NonNull
    public final LinearLayout llFlashNotification;

    @NonNull
    public final LinearLayout llMoreSetting;

    @NonNull
    public final LinearLayout llQuickSetting;

    @NonNull
    public final LinearLayout llSetWallpager;

    @NonNull
    public final LinearLayout llSmsAnnouncer;

    /**
     * The four switch fields use the app's SwitchButtonCustom type, and bind's generic lookup is
     * inferred to that type. If a view with one of these IDs has another class, the assignment in
     * bind fails with ClassCastException.
     */
    @NonNull
    public final SwitchButtonCustom swAppAnnouncer;

    @NonNull
    public final SwitchButtonCustom swBatteryAnnouncer;

    @NonNull
    public final SwitchButtonCustom swCallAnnouncer;

    @NonNull
    public final SwitchButtonCustom swSmsAnnouncer;

    /**
     * Private, so bind is the only way to create an instance. It receives views that bind has
     * already checked for null and only stores them.
     */
    private FragmentHomeFeatureBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout adViewGroup, @NonNull FrameLayout flQuickSetting,
            @NonNull FrameLayout flSetCallScreen, @NonNull ImageView ivFullSetting,
            @NonNull FrameLayout layoutAds, @NonNull LinearLayout llAppAnnouncer,
            @NonNull LinearLayout llBatteryAnnouncer, @NonNull LinearLayout llCallAnnouncer,
            @NonNull LinearLayout llFeature1, @NonNull LinearLayout llFeature2,
            @NonNull LinearLayout llFeature3, @NonNull LinearLayout llFlashNotification,
            @NonNull LinearLayout llMoreSetting, @NonNull LinearLayout llQuickSetting,
            @NonNull LinearLayout llSetWallpager, @NonNull LinearLayout llSmsAnnouncer,
            @NonNull SwitchButtonCustom swAppAnnouncer,
            @NonNull SwitchButtonCustom swBatteryAnnouncer,
            @NonNull SwitchButtonCustom swCallAnnouncer, @NonNull SwitchButtonCustom swSmsAnnouncer) {
        this.rootView = rootView;
        this.adViewGroup = adViewGroup;
        this.flQuickSetting = flQuickSetting;
        this.flSetCallScreen = flSetCallScreen;
        this.ivFullSetting = ivFullSetting;
        this.layoutAds = layoutAds;
        this.llAppAnnouncer = llAppAnnouncer;
        this.llBatteryAnnouncer = llBatteryAnnouncer;
        this.llCallAnnouncer = llCallAnnouncer;
        this.llFeature1 = llFeature1;
        this.llFeature2 = llFeature2;
        this.llFeature3 = llFeature3;
        this.llFlashNotification = llFlashNotification;
        this.llMoreSetting = llMoreSetting;
        this.llQuickSetting = llQuickSetting;
        this.llSetWallpager = llSetWallpager;
        this.llSmsAnnouncer = llSmsAnnouncer;
        this.swAppAnnouncer = swAppAnnouncer;
        this.swBatteryAnnouncer = swBatteryAnnouncer;
        this.swCallAnnouncer = swCallAnnouncer;
        this.swSmsAnnouncer = swSmsAnnouncer;
    }

    /**
     * Returns the top view of the inflated layout, which is the view a caller attaches to the
     * screen.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflate(inflater, null, false). With no parent, the root's layout_* attributes
     * have no parent LayoutParams to resolve against, and the view is left unattached.
     */
    @NonNull
    public static FragmentHomeFeatureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeFeatureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching. The root still gets LayoutParams
        // generated by parent, but inflate returns the layout's own root rather than parent.
        // Attaching is then done by hand below.
        View root = inflater.inflate(R.layout.fragment_home_feature, parent, false);
        // If attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths finish here, so a freshly inflated layout goes through the same
        // missing-view check as a view passed straight to bind.
        return bind(root);
    }

    /**
     * Accepts any hierarchy whose root is a ConstraintLayout and holds all twenty IDs. Views are
     * searched below rootView through ViewBindings.findChildViewById.
     */
    @NonNull
    public static FragmentHomeFeatureBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its ID.
        int id;
        // A failed lookup breaks out of this labeled block, which skips the constructor call and
        // lands on the throw at the end. At that point id still holds the ID that was being looked
        // up.
        missingId: {
            // Lookups run in the same order as the constructor's parameters, and only the first
            // missing view in this order is named. For example, if llFeature2 and swSmsAnnouncer
            // are both absent, the break happens at llFeature2 and swSmsAnnouncer is never
            // searched.
            id = R.id.adViewGroup;
            FrameLayout adViewGroup = ViewBindings.findChildViewById(rootView, id);
            if (adViewGroup == null) {
                break missingId;
            }

            id = R.id.flQuickSetting;
            FrameLayout flQuickSetting = ViewBindings.findChildViewById(rootView, id);
            if (flQuickSetting == null) {
                break missingId;
            }

            id = R.id.flSetCallScreen;
            FrameLayout flSetCallScreen = ViewBindings.findChildViewById(rootView, id);
            if (flSetCallScreen == null) {
                break missingId;
            }

            id = R.id.ivFullSetting;
            ImageView ivFullSetting = ViewBindings.findChildViewById(rootView, id);
            if (ivFullSetting == null) {
                break missingId;
            }

            id = R.id.layoutAds;
            FrameLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
            if (layoutAds == null) {
                break missingId;
            }

            id = R.id.llAppAnnouncer;
            LinearLayout llAppAnnouncer = ViewBindings.findChildViewById(rootView, id);
            if (llAppAnnouncer == null) {
                break missingId;
            }

            id = R.id.llBatteryAnnouncer;
            LinearLayout llBatteryAnnouncer = ViewBindings.findChildViewById(rootView, id);
            if (llBatteryAnnouncer == null) {
                break missingId;
            }

            id = R.id.llCallAnnouncer;
            LinearLayout llCallAnnouncer = ViewBindings.findChildViewById(rootView, id);
            if (llCallAnnouncer == null) {
                break missingId;
            }

            id = R.id.llFeature1;
            LinearLayout llFeature1 = ViewBindings.findChildViewById(rootView, id);
            if (llFeature1 == null) {
                break missingId;
            }

            id = R.id.llFeature2;
            LinearLayout llFeature2 = ViewBindings.findChildViewById(rootView, id);
            if (llFeature2 == null) {
                break missingId;
            }

            id = R.id.llFeature3;
            LinearLayout llFeature3 = ViewBindings.findChildViewById(rootView, id);
            if (llFeature3 == null) {
                break missingId;
            }

            id = R.id.llFlashNotification;
            LinearLayout llFlashNotification = ViewBindings.findChildViewById(rootView, id);
            if (llFlashNotification == null) {
                break missingId;
            }

            id = R.id.llMoreSetting;
            LinearLayout llMoreSetting = ViewBindings.findChildViewById(rootView, id);
            if (llMoreSetting == null) {
                break missingId;
            }

            id = R.id.llQuickSetting;
            LinearLayout llQuickSetting = ViewBindings.findChildViewById(rootView, id);
            if (llQuickSetting == null) {
                break missingId;
            }

            id = R.id.llSetWallpager;
            LinearLayout llSetWallpager = ViewBindings.findChildViewById(rootView, id);
            if (llSetWallpager == null) {
                break missingId;
            }

            id = R.id.llSmsAnnouncer;
            LinearLayout llSmsAnnouncer = ViewBindings.findChildViewById(rootView, id);
            if (llSmsAnnouncer == null) {
                break missingId;
            }

            id = R.id.swAppAnnouncer;
            SwitchButtonCustom swAppAnnouncer = ViewBindings.findChildViewById(rootView, id);
            if (swAppAnnouncer == null) {
                break missingId;
            }

            id = R.id.swBatteryAnnouncer;
            SwitchButtonCustom swBatteryAnnouncer = ViewBindings.findChildViewById(rootView, id);
            if (swBatteryAnnouncer == null) {
                break missingId;
            }

            id = R.id.swCallAnnouncer;
            SwitchButtonCustom swCallAnnouncer = ViewBindings.findChildViewById(rootView, id);
            if (swCallAnnouncer == null) {
                break missingId;
            }

            id = R.id.swSmsAnnouncer;
            SwitchButtonCustom swSmsAnnouncer = ViewBindings.findChildViewById(rootView, id);
            if (swSmsAnnouncer == null) {
                break missingId;
            }

            // Reached only when all twenty lookups succeeded. The cast assumes rootView is a
            // ConstraintLayout; any other root type throws ClassCastException here even though
            // every child was found.
            return new FragmentHomeFeatureBinding((ConstraintLayout) rootView, adViewGroup,
                    flQuickSetting, flSetCallScreen, ivFullSetting, layoutAds, llAppAnnouncer,
                    llBatteryAnnouncer, llCallAnnouncer, llFeature1, llFeature2, llFeature3,
                    llFlashNotification, llMoreSetting, llQuickSetting, llSetWallpager,
                    llSmsAnnouncer, swAppAnnouncer, swBatteryAnnouncer, swCallAnnouncer,
                    swSmsAnnouncer);
        }
        // getResourceName turns the numeric ID into its package:type/entry form. The message then
        // names the view, for example ending in id/llFeature2, instead of giving a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, which keeps the @NonNull contract of bind and of both
        // inflate methods.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
