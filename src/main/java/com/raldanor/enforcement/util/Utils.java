/*
 * Small static helpers: HTML parsing that switches by API level, a status-to-color mapping, and a
 * comparator for vehicle permits. The comparator orders by status first and falls back to
 * expiration date.
 */
package com.raldanor.enforcement.util;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.raldanor.enforcement.R;
import com.raldanor.enforcement.data.objects.VehiclePermit;
import com.raldanor.enforcement.lpr.utils.StringExtKt;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class Utils {
  public static Spanned fromHtml(final String input) {
    // Html.fromHtml(String) is deprecated from API 24, and the legacy mode keeps the older parsing
    // behavior.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      return Html.fromHtml(input, Html.FROM_HTML_MODE_LEGACY);
    } else {
      return Html.fromHtml(input);
    }
  }

  public static int getStatusColor(String status, Context context) {
    final String lowerCaseStatus = StringExtKt.toStringOrEmpty(status).toLowerCase();

    // Matching is done on the lowercased text, so "Active until renewal" is green, while
    // "inactive" or an empty status is red.
    if (!lowerCaseStatus.startsWith("active")) {
      return ContextCompat.getColor(context, R.color.warningRed);
    } else {
      return ContextCompat.getColor(context, R.color.green_on_gray);
    }
  }

  public static Integer compareVehiclePermits(VehiclePermit lhs, VehiclePermit rhs) {
    // Permits with an empty status sort after those that have one; two empty statuses tie.
    if (TextUtils.isEmpty(lhs.getStatus()) && TextUtils.isEmpty(rhs.getStatus())) return 0;
    if (TextUtils.isEmpty(lhs.getStatus())) return 1;
    if (TextUtils.isEmpty(rhs.getStatus())) return -1;

    try {
      // Statuses compare case-sensitively, and equal statuses fall through to the expiration date.
      if (lhs.getStatus().compareTo(rhs.getStatus()) != 0) {
        return lhs.getStatus().compareTo(rhs.getStatus());
      }
    } catch (Exception ignored) {
      return 0;
    }

    try {
      // compare by expiration date
      DateTimeFormatter formatter = DateTimeFormat.forPattern("MM/dd/yyyy");
      DateTime lhsDate = DateTime.parse(lhs.getExpirationDateString(), formatter);
      DateTime rhsDate = DateTime.parse(rhs.getExpirationDateString(), formatter);

      if (lhsDate.isBefore(rhsDate)) return -1;
      if (rhsDate.isBefore(lhsDate)) return 1;
    } catch (Exception ignored) {}

    return 0;
  }
}
