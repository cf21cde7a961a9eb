/*
 * Wraps the valve_stem_position_picker layout in typed view references so callers can reach its
 * views without repeated lookups. Callers use one of two inflate methods or call bind directly.
 * Both inflate methods end in bind, which looks up every required child by ID and throws at the
 * first one it cannot find. The result holds twelve RelativeLayout and TextView pairs named by
 * number, a selected-circle image and a selected-number label. It also holds the root FrameLayout
 * twice, once as rootView and once as layContainer.
 */
package com.raldanor.enforcement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldanor.enforcement.R;

/**
 * Instances are immutable after construction. Every field is final and set once from the views
 * bind found, so a binding stays tied to the single view tree it was built from.
 */
public final class ValveStemPositionPickerBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as layContainer, because bind passes the cast root
   * for both arguments.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * btn1 through btn12 are found by their matching R.id entries and are never null once a binding
   * exists. A lookup that returns null aborts bind before any instance is made.
   */
  @NonNull
  public final RelativeLayout btn1;

  @NonNull
  public final RelativeLayout btn10;

  @NonNull
  public final RelativeLayout btn11;

  @NonNull
  public final RelativeLayout btn12;

  @NonNull
  public final RelativeLayout btn2;

  @NonNull
  public final RelativeLayout btn3;

  @NonNull
  public final RelativeLayout btn4;

  @NonNull
  public final RelativeLayout btn5;

  @NonNull
  public final RelativeLayout btn6;

  @NonNull
  public final RelativeLayout btn7;

  @NonNull
  public final RelativeLayout btn8;

  @NonNull
  public final RelativeLayout btn9;

  /**
   * Looked up like the numbered views. Nothing in this class links it to a particular numbered
   * entry.
   */
  @NonNull
  public final ImageView imgSelectedCircle;

  @NonNull
  public final RelativeLayout layColumn1;

  /**
   * Not a child lookup. bind casts the root view itself into this field, so layContainer and
   * getRoot() refer to one FrameLayout.
   */
  @NonNull
  public final FrameLayout layContainer;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt10;

  @NonNull
  public final TextView txt11;

  @NonNull
  public final TextView txt12;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt4;

  @NonNull
  public final TextView txt5;

  @NonNull
  public final TextView txt6;

  @NonNull
  public final TextView txt7;

  @NonNull
  public final TextView txt8;

  @NonNull
  public final TextView txt9;

  /**
   * Required like the others. A layout without this ID makes bind throw instead of leaving the
   * field null.
   */
  @NonNull
  public final TextView txtSelectedNumber;

  /**
   * Private, so bind is the only way to get an instance. That guarantees every view was checked as
   * non-null first.
   */
  private ValveStemPositionPickerBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout btn1,
      @NonNull RelativeLayout btn10, @NonNull RelativeLayout btn11, @NonNull RelativeLayout btn12,
      @NonNull RelativeLayout btn2, @NonNull RelativeLayout btn3, @NonNull RelativeLayout btn4,
      @NonNull RelativeLayout btn5, @NonNull RelativeLayout btn6, @NonNull RelativeLayout btn7,
      @NonNull RelativeLayout btn8, @NonNull RelativeLayout btn9, @NonNull ImageView imgSelectedCircle,
      @NonNull RelativeLayout layColumn1, @NonNull FrameLayout layContainer, @NonNull TextView txt1,
      @NonNull TextView txt10, @NonNull TextView txt11, @NonNull TextView txt12, @NonNull TextView txt2,
      @NonNull TextView txt3, @NonNull TextView txt4, @NonNull TextView txt5, @NonNull TextView txt6,
      @NonNull TextView txt7, @NonNull TextView txt8, @NonNull TextView txt9,
      @NonNull TextView txtSelectedNumber) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn10 = btn10;
    this.btn11 = btn11;
    this.btn12 = btn12;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.btn7 = btn7;
    this.btn8 = btn8;
    this.btn9 = btn9;
    this.imgSelectedCircle = imgSelectedCircle;
    this.layColumn1 = layColumn1;
    this.layContainer = layContainer;
    this.txt1 = txt1;
    this.txt10 = txt10;
    this.txt11 = txt11;
    this.txt12 = txt12;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txt5 = txt5;
    this.txt6 = txt6;
    this.txt7 = txt7;
    this.txt8 = txt8;
    this.txt9 = txt9;
    this.txtSelectedNumber = txtSelectedNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValveStemPositionPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout params from a container. This
    // form suits callers that add the view themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValveStemPositionPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes can be resolved against it, but
    // attaching is always left false here. Attaching is then done below only when asked for.
    View root = inflater.inflate(R.layout.valve_stem_position_picker, parent, false);
    // With attachToParent true and a null parent, parent.addView throws a NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValveStemPositionPickerBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup. After a break it names exactly the view that was
    // missing, which the error message reports.
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error path. Reaching the
    // end of the block means all lookups succeeded.
    missingId: {
      // Lookups run in sorted name order: btn1, btn10, btn11, btn12, then btn2 and onward. If both
      // btn12 and btn2 are absent, the error names btn12 because it is checked first.
      id = R.id.btn1;
      RelativeLayout btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn10;
      RelativeLayout btn10 = ViewBindings.findChildViewById(rootView, id);
      if (btn10 == null) {
        break missingId;
      }

      id = R.id.btn11;
      RelativeLayout btn11 = ViewBindings.findChildViewById(rootView, id);
      if (btn11 == null) {
        break missingId;
      }

      id = R.id.btn12;
      RelativeLayout btn12 = ViewBindings.findChildViewById(rootView, id);
      if (btn12 == null) {
        break missingId;
      }

      id = R.id.btn2;
      RelativeLayout btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      RelativeLayout btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn4;
      RelativeLayout btn4 = ViewBindings.findChildViewById(rootView, id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.btn5;
      RelativeLayout btn5 = ViewBindings.findChildViewById(rootView, id);
      if (btn5 == null) {
        break missingId;
      }

      id = R.id.btn6;
      RelativeLayout btn6 = ViewBindings.findChildViewById(rootView, id);
      if (btn6 == null) {
        break missingId;
      }

      id = R.id.btn7;
      RelativeLayout btn7 = ViewBindings.findChildViewById(rootView, id);
      if (btn7 == null) {
        break missingId;
      }

      id = R.id.btn8;
      RelativeLayout btn8 = ViewBindings.findChildViewById(rootView, id);
      if (btn8 == null) {
        break missingId;
      }

      id = R.id.btn9;
      RelativeLayout btn9 = ViewBindings.findChildViewById(rootView, id);
      if (btn9 == null) {
        break missingId;
      }

      id = R.id.imgSelectedCircle;
      ImageView imgSelectedCircle = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectedCircle == null) {
        break missingId;
      }

      id = R.id.layColumn1;
      RelativeLayout layColumn1 = ViewBindings.findChildViewById(rootView, id);
      if (layColumn1 == null) {
        break missingId;
      }

      // The root is cast with no ID check. A root that is not a FrameLayout fails here with a
      // ClassCastException rather than the missing-view message.
      FrameLayout layContainer = (FrameLayout) rootView;

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt10;
      TextView txt10 = ViewBindings.findChildViewById(rootView, id);
      if (txt10 == null) {
        break missingId;
      }

      id = R.id.txt11;
      TextView txt11 = ViewBindings.findChildViewById(rootView, id);
      if (txt11 == null) {
        break missingId;
      }

      id = R.id.txt12;
      TextView txt12 = ViewBindings.findChildViewById(rootView, id);
      if (txt12 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt4;
      TextView txt4 = ViewBindings.findChildViewById(rootView, id);
      if (txt4 == null) {
        break missingId;
      }

      id = R.id.txt5;
      TextView txt5 = ViewBindings.findChildViewById(rootView, id);
      if (txt5 == null) {
        break missingId;
      }

      id = R.id.txt6;
      TextView txt6 = ViewBindings.findChildViewById(rootView, id);
      if (txt6 == null) {
        break missingId;
      }

      id = R.id.txt7;
      TextView txt7 = ViewBindings.findChildViewById(rootView, id);
      if (txt7 == null) {
        break missingId;
      }

      id = R.id.txt8;
      TextView txt8 = ViewBindings.findChildViewById(rootView, id);
      if (txt8 == null) {
        break missingId;
      }

      id = R.id.txt9;
      TextView txt9 = ViewBindings.findChildViewById(rootView, id);
      if (txt9 == null) {
        break missingId;
      }

      id = R.id.txtSelectedNumber;
      TextView txtSelectedNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedNumber == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument. Both this cast and the earlier one see
      // the same object, so they succeed or fail together.
      return new ValveStemPositionPickerBinding((FrameLayout) rootView, btn1, btn10, btn11, btn12,
          btn2, btn3, btn4, btn5, btn6, btn7, btn8, btn9, imgSelectedCircle, layColumn1,
          layContainer, txt1, txt10, txt11, txt12, txt2, txt3, txt4, txt5, txt6, txt7, txt8, txt9,
          txtSelectedNumber);
    }
    // getResourceName returns the "package:type/entry" form, e.g.
    // "com.raldanor.enforcement:id/txt7" when txt7 is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the full resource name of the first missing view, which is enough to
    // find which ID the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
