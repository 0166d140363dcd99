/*
 * Gives typed access to the views of the layout_photo_review_salesman_info layout. Either inflate
 * overload builds the view tree from that resource and passes its root to bind. bind looks up
 * eleven ids under that root in name order and constructs the object only when every one resolves.
 * Any id that does not resolve ends the call with a NullPointerException naming it, so a caller
 * never receives an instance with a null field.
 */
package com.evvinor.bss.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.evvinor.bss.workbench.R;

public final class LayoutPhotoReviewSalesmanInfoBinding implements ViewBinding {
  /**
   * The same view object that bind received, typed as ConstraintLayout by the cast in bind;
   * getRoot returns it so callers can attach or display the whole tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView phone;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so those
   * views are shown or hidden with one call.
   */
  @NonNull
  public final Group resultGroup;

  @NonNull
  public final TextView resultTime;

  @NonNull
  public final TextView salesmanApplyTime;

  @NonNull
  public final TextView salesmanName;

  @NonNull
  public final TextView tourTime;

  @NonNull
  public final TextView workbenchTextview62;

  @NonNull
  public final TextView workbenchTextview64;

  @NonNull
  public final TextView workbenchTextview66;

  @NonNull
  public final TextView workbenchTextview68;

  @NonNull
  public final TextView workbenchTextview70;

  /**
   * Private, so instances come only from bind, directly or through inflate, after every argument
   * has been found non-null.
   */
  private LayoutPhotoReviewSalesmanInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView phone, @NonNull Group resultGroup, @NonNull TextView resultTime,
      @NonNull TextView salesmanApplyTime, @NonNull TextView salesmanName,
      @NonNull TextView tourTime, @NonNull TextView workbenchTextview62,
      @NonNull TextView workbenchTextview64, @NonNull TextView workbenchTextview66,
      @NonNull TextView workbenchTextview68, @NonNull TextView workbenchTextview70) {
    this.rootView = rootView;
    this.phone = phone;
    this.resultGroup = resultGroup;
    this.resultTime = resultTime;
    this.salesmanApplyTime = salesmanApplyTime;
    this.salesmanName = salesmanName;
    this.tourTime = tourTime;
    this.workbenchTextview62 = workbenchTextview62;
    this.workbenchTextview64 = workbenchTextview64;
    this.workbenchTextview66 = workbenchTextview66;
    this.workbenchTextview68 = workbenchTextview68;
    this.workbenchTextview70 = workbenchTextview70;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPhotoReviewSalesmanInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPhotoReviewSalesmanInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the returned view is the layout's own
    // root rather than parent, and parent only supplies layout parameters. Attaching happens on
    // the next lines, so attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.layout_photo_review_salesman_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPhotoReviewSalesmanInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.phone;
      // findViewById searches rootView and its descendants and returns the first view with this
      // id; a view of another class under the id fails this assignment with ClassCastException.
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.resultGroup;
      Group resultGroup = rootView.findViewById(id);
      if (resultGroup == null) {
        break missingId;
      }

      id = R.id.resultTime;
      TextView resultTime = rootView.findViewById(id);
      if (resultTime == null) {
        break missingId;
      }

      id = R.id.salesmanApplyTime;
      TextView salesmanApplyTime = rootView.findViewById(id);
      if (salesmanApplyTime == null) {
        break missingId;
      }

      id = R.id.salesmanName;
      TextView salesmanName = rootView.findViewById(id);
      if (salesmanName == null) {
        break missingId;
      }

      id = R.id.tourTime;
      TextView tourTime = rootView.findViewById(id);
      if (tourTime == null) {
        break missingId;
      }

      id = R.id.workbench_textview62;
      TextView workbenchTextview62 = rootView.findViewById(id);
      if (workbenchTextview62 == null) {
        break missingId;
      }

      id = R.id.workbench_textview64;
      TextView workbenchTextview64 = rootView.findViewById(id);
      if (workbenchTextview64 == null) {
        break missingId;
      }

      id = R.id.workbench_textview66;
      TextView workbenchTextview66 = rootView.findViewById(id);
      if (workbenchTextview66 == null) {
        break missingId;
      }

      id = R.id.workbench_textview68;
      TextView workbenchTextview68 = rootView.findViewById(id);
      if (workbenchTextview68 == null) {
        break missingId;
      }

      id = R.id.workbench_textview70;
      TextView workbenchTextview70 = rootView.findViewById(id);
      if (workbenchTextview70 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast also requires the root to be a
      // ConstraintLayout, else it throws ClassCastException.
      return new LayoutPhotoReviewSalesmanInfoBinding((ConstraintLayout) rootView, phone, resultGroup,
          resultTime, salesmanApplyTime, salesmanName, tourTime, workbenchTextview62,
          workbenchTextview64, workbenchTextview66, workbenchTextview68, workbenchTextview70);
    }
    // Example: if phone and resultGroup resolve but resultTime does not, id still holds
    // R.id.resultTime and the message ends with its full resource name in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
