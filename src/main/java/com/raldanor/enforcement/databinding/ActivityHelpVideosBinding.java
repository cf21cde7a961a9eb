/*
 * Wraps the help videos layout: a RelativeLayout root containing one required ListView, lstVideos.
 * Both inflate overloads inflate R.layout.activity_help_videos and call bind. bind finds the list
 * by id and throws an exception naming that id if it is absent.
 */
package com.raldanor.enforcement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldanor.enforcement.R;

public final class ActivityHelpVideosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found among the root's children by id, so it is a separate object from rootView.
   */
  @NonNull
  public final ListView lstVideos;

  private ActivityHelpVideosBinding(@NonNull RelativeLayout rootView, @NonNull ListView lstVideos) {
    this.rootView = rootView;
    this.lstVideos = lstVideos;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the explicit addView below, and parent is used here only for layout
    // params.
    View root = inflater.inflate(R.layout.activity_help_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpVideosBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception below.
    int id;
    // With one lookup, any break means lstVideos is missing, so the exception always names
    // R.id.lstVideos.
    missingId: {
      id = R.id.lstVideos;
      ListView lstVideos = ViewBindings.findChildViewById(rootView, id);
      if (lstVideos == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a RelativeLayout.
      return new ActivityHelpVideosBinding((RelativeLayout) rootView, lstVideos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
