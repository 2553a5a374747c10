/*
 * Gives typed access to the nineteen views of pager_onboard_iap under a LinearLayout root: ivBack
 * and tvSkip, three option groups (monthly, yearly, forever) each with a LinearLayout container, a
 * select image and a price text, and the texts tvDes, tvSubscribe, tvUseAdsVersion, tvTerm and
 * tvRestore. inflate creates the layout and passes it to bind. bind looks every view up by id in a
 * fixed order, group by group, and builds the holder only if all are present; the first missing id
 * ends the lookup with a NullPointerException naming it.
 */
package pion.tech.callannouncer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pion.tech.callannouncer.R;

/**
 * ViewBinding for pager_onboard_iap, in the shape the ViewBinding generator gives it.
 */
public final class PagerOnboardIapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Each of ivSelectMonthly, ivSelectYearly and ivSelectForever belongs to the option whose
   * container is the matching ll field.
   */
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
  public final LinearLayout llYearly;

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

  @NonNull
  public final TextView tvRestore;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvSubscribe;

  @NonNull
  public final TextView tvTerm;

  @NonNull
  public final TextView tvUseAdsVersion;

  @NonNull
  public final TextView tvYearlyPrice;

  /**
   * Parameters are in alphabetical order, not lookup order, so the call in bind must pass each
   * view to its own slot; most are TextViews, so two swapped arguments would still compile and
   * bind the wrong views.
   */
  private PagerOnboardIapBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull ImageView ivSelectForever, @NonNull ImageView ivSelectMonthly, @NonNull ImageView ivSelectYearly, @NonNull LinearLayout llForever, @NonNull LinearLayout llMonthly, @NonNull LinearLayout llYearly, @NonNull TextView tvDes, @NonNull TextView tvForeverPrice, @NonNull TextView tvGiagach, @NonNull TextView tvGiagachMonth, @NonNull TextView tvGiagachYear, @NonNull TextView tvMonthlyPrice, @NonNull TextView tvRestore, @NonNull TextView tvSkip, @NonNull TextView tvSubscribe, @NonNull TextView tvTerm, @NonNull TextView tvUseAdsVersion, @NonNull TextView tvYearlyPrice) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivSelectForever = ivSelectForever;
    this.ivSelectMonthly = ivSelectMonthly;
    this.ivSelectYearly = ivSelectYearly;
    this.llForever = llForever;
    this.llMonthly = llMonthly;
    this.llYearly = llYearly;
    this.tvDes = tvDes;
    this.tvForeverPrice = tvForeverPrice;
    this.tvGiagach = tvGiagach;
    this.tvGiagachMonth = tvGiagachMonth;
    this.tvGiagachYear = tvGiagachYear;
    this.tvMonthlyPrice = tvMonthlyPrice;
    this.tvRestore = tvRestore;
    this.tvSkip = tvSkip;
    this.tvSubscribe = tvSubscribe;
    this.tvTerm = tvTerm;
    this.tvUseAdsVersion = tvUseAdsVersion;
    this.tvYearlyPrice = tvYearlyPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerOnboardIapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerOnboardIapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added so the parent's layout params apply and the inflated root
    // is returned; attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.pager_onboard_iap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerOnboardIapBinding bind(@NonNull View rootView) {
    // Holds the id being searched; after a break it names the first view not found.
    int id;
    // Every failed lookup breaks out of this block to the error path; the return runs only when
    // all nineteen views were found.
    missingId: {
      id = R.id.ivBack;
      // findChildViewById searches below the root for the id and returns null when nothing
      // matches.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // The monthly group is searched as container, select image, price and then tvGiagachMonth.
      id = R.id.llMonthly;
      LinearLayout llMonthly = ViewBindings.findChildViewById(rootView, id);
      if (llMonthly == null) {
        break missingId;
      }

      id = R.id.ivSelectMonthly;
      ImageView ivSelectMonthly = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectMonthly == null) {
        break missingId;
      }

      id = R.id.tvMonthlyPrice;
      TextView tvMonthlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyPrice == null) {
        break missingId;
      }

      id = R.id.tvGiagachMonth;
      TextView tvGiagachMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvGiagachMonth == null) {
        break missingId;
      }

      // The yearly group follows in the same four-step order, ending with tvGiagachYear.
      id = R.id.llYearly;
      LinearLayout llYearly = ViewBindings.findChildViewById(rootView, id);
      if (llYearly == null) {
        break missingId;
      }

      id = R.id.ivSelectYearly;
      ImageView ivSelectYearly = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectYearly == null) {
        break missingId;
      }

      id = R.id.tvYearlyPrice;
      TextView tvYearlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvYearlyPrice == null) {
        break missingId;
      }

      id = R.id.tvGiagachYear;
      TextView tvGiagachYear = ViewBindings.findChildViewById(rootView, id);
      if (tvGiagachYear == null) {
        break missingId;
      }

      // The forever group is container, select image, price and then tvGiagach.
      id = R.id.llForever;
      LinearLayout llForever = ViewBindings.findChildViewById(rootView, id);
      if (llForever == null) {
        break missingId;
      }

      id = R.id.ivSelectForever;
      ImageView ivSelectForever = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectForever == null) {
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

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvSubscribe;
      TextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      id = R.id.tvUseAdsVersion;
      TextView tvUseAdsVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvUseAdsVersion == null) {
        break missingId;
      }

      // The ids tv_term and tv_restore are snake_case while their fields are tvTerm and tvRestore,
      // so renaming either side on its own breaks this lookup.
      id = R.id.tv_term;
      TextView tvTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvTerm == null) {
        break missingId;
      }

      id = R.id.tv_restore;
      TextView tvRestore = ViewBindings.findChildViewById(rootView, id);
      if (tvRestore == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new PagerOnboardIapBinding((LinearLayout) rootView, ivBack, ivSelectForever, ivSelectMonthly, ivSelectYearly, llForever, llMonthly, llYearly, tvDes, tvForeverPrice, tvGiagach, tvGiagachMonth, tvGiagachYear, tvMonthlyPrice, tvRestore, tvSkip, tvSubscribe, tvTerm, tvUseAdsVersion, tvYearlyPrice);
    }
    // Example: if tvYearlyPrice is absent, the yearly lookup stops at it, id is
    // R.id.tvYearlyPrice, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
