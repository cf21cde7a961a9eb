/*
 * Holds typed references to the views of the activity_tire_chalk_valve_position layout, a
 * ScrollView containing relative layouts, text views, a NumberPicker and an EditText. inflate
 * builds the tree and passes it to bind, which resolves each id once and fails fast if any is
 * absent, so every public field is non-null for as long as the binding is used.
 */
package com.raldanor.enforcement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldanor.enforcement.R;

/**
 * The private constructor leaves inflate and bind as the only ways to get an instance.
 */
public final class ActivityTireChalkValvePositionBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView divTirePicker;

  @NonNull
  public final RelativeLayout layTireLocation;

  @NonNull
  public final RelativeLayout layTireLocationPicker;

  @NonNull
  public final RelativeLayout layValvePosition;

  @NonNull
  public final TextView lblTireLocation;

  @NonNull
  public final NumberPicker picTireLocation;

  @NonNull
  public final EditText txtTirePosition;

  /**
   * Receives only views that bind already found, so no field is ever null.
   */
  private ActivityTireChalkValvePositionBinding(@NonNull ScrollView rootView,
      @NonNull TextView divTirePicker, @NonNull RelativeLayout layTireLocation,
      @NonNull RelativeLayout layTireLocationPicker, @NonNull RelativeLayout layValvePosition,
      @NonNull TextView lblTireLocation, @NonNull NumberPicker picTireLocation,
      @NonNull EditText txtTirePosition) {
    this.rootView = rootView;
    this.divTirePicker = divTirePicker;
    this.layTireLocation = layTireLocation;
    this.layTireLocationPicker = layTireLocationPicker;
    this.layValvePosition = layValvePosition;
    this.lblTireLocation = lblTireLocation;
    this.picTireLocation = picTireLocation;
    this.txtTirePosition = txtTirePosition;
  }

  /**
   * Returns the ScrollView passed to bind, typed as ScrollView rather than View.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root's layout_ attributes from XML get no LayoutParams; prefer the
   * three-argument form when the container is known.
   */
  @NonNull
  public static ActivityTireChalkValvePositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it directly.
   */
  @NonNull
  public static ActivityTireChalkValvePositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value the layout root; parent only shapes its
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_tire_chalk_valve_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in declaration order; the first one not found under rootView ends the search
   * and becomes the only id in the error message.
   */
  @NonNull
  public static ActivityTireChalkValvePositionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.divTirePicker;
      TextView divTirePicker = ViewBindings.findChildViewById(rootView, id);
      if (divTirePicker == null) {
        break missingId;
      }

      id = R.id.layTireLocation;
      RelativeLayout layTireLocation = ViewBindings.findChildViewById(rootView, id);
      if (layTireLocation == null) {
        break missingId;
      }

      id = R.id.layTireLocationPicker;
      RelativeLayout layTireLocationPicker = ViewBindings.findChildViewById(rootView, id);
      if (layTireLocationPicker == null) {
        break missingId;
      }

      id = R.id.layValvePosition;
      RelativeLayout layValvePosition = ViewBindings.findChildViewById(rootView, id);
      if (layValvePosition == null) {
        break missingId;
      }

      id = R.id.lblTireLocation;
      TextView lblTireLocation = ViewBindings.findChildViewById(rootView, id);
      if (lblTireLocation == null) {
        break missingId;
      }

      id = R.id.picTireLocation;
      // The generic lookup casts to NumberPicker at this assignment, so a view with this id but of
      // another class throws ClassCastException rather than returning null.
      NumberPicker picTireLocation = ViewBindings.findChildViewById(rootView, id);
      if (picTireLocation == null) {
        break missingId;
      }

      id = R.id.txtTirePosition;
      EditText txtTirePosition = ViewBindings.findChildViewById(rootView, id);
      if (txtTirePosition == null) {
        break missingId;
      }

      // Requires the top of the tree to be a ScrollView; otherwise this cast throws
      // ClassCastException after all lookups succeed.
      return new ActivityTireChalkValvePositionBinding((ScrollView) rootView, divTirePicker,
          layTireLocation, layTireLocationPicker, layValvePosition, lblTireLocation,
          picTireLocation, txtTirePosition);
    }
    // Reached only via a break; a name such as one ending in id/picTireLocation identifies the
    // failing view, and an unknown id makes getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
