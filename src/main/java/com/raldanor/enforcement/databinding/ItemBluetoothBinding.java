/*
 * Binds a small layout with one button under a LinearLayout root. bind finds the button by id and
 * passes it with the root to the private constructor. It throws a NullPointerException naming the
 * id when the button is absent.
 */
package com.raldanor.enforcement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldanor.enforcement.R;

public final class ItemBluetoothBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bluetoothSettings;

  private ItemBluetoothBinding(@NonNull LinearLayout rootView,
      @NonNull Button bluetoothSettings) {
    this.rootView = rootView;
    this.bluetoothSettings = bluetoothSettings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bluetooth, parent, false);
    // With attachToParent true, the parent must be non-null. The view is added after inflating
    // because the inflate call always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBluetoothBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bluetoothSettings;
      Button bluetoothSettings = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothSettings == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after the button
      // is found.
      return new ItemBluetoothBinding((LinearLayout) rootView, bluetoothSettings);
    }
    // id can only hold R.id.bluetoothSettings here, as it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
