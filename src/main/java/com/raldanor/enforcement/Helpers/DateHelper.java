/*
 * Formats Date and Joda DateTime values into the display and print strings used across the app,
 * and computes cut-off times for filtering. Most formatters return an empty string for null or for
 * the MinDate sentinel instead of throwing.
 */
package com.raldanor.enforcement.Helpers;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.Period;
import org.joda.time.PeriodType;

public class DateHelper {

	/**
	 * Acts as an unset marker: after(MinDate) is true for every other date, so the formatters skip
	 * only null and this exact value.
	 */
	public static Date MinDate = new Date(Long.MIN_VALUE);
	public static Date MaxDate = new Date(Long.MAX_VALUE);

	public static String GetMilitaryTimeString(Date time) {
		String rt = "";
		if (time != null) {
			if (time.after(MinDate)) {
				rt = new SimpleDateFormat("HH:mm").format(time);
			}
		}
		return rt;
	}

	public static String GetStandardTimeString(Date time) {
		String rt = "";
		if (time != null) {
			if (time.after(MinDate)) {
				rt = new SimpleDateFormat("hh:mm' 'a").format(time);
			}
		}
		return rt;
	}

	public static String GetCountdownTimeString(Date time) {
		String rt = "";
		if (time != null) {
			if (time.after(MinDate)) {
				// Pattern k counts hours from 1 to 24, so five past midnight prints as "24:05"
				// rather than "0:05".
				rt = new SimpleDateFormat("k:mm").format(time);
			}
		}
		return rt;
	}

	/**
	 * Single shared instance used by both GetStandardDateString and getCourtPrintDate.
	 */
	public static final DateFormat VIEW_DATE_FORMAT = new SimpleDateFormat("MM/dd/yyyy");
	public static String GetStandardDateString(Date d) {
		String rt = "";
		if (d != null) {
			if (d.after(MinDate)) {
				rt = VIEW_DATE_FORMAT.format(d);
			}
		}
		return rt;
	}

	public static String GetTireChalkPrintDate(Date d) {
		String rt = "";
		if (d != null) {
			if (d.after(MinDate)) {
				rt = new SimpleDateFormat("MM/dd/yy").format(d);
			}
		}
		return rt;
	}
	
	public static String GetTireChalkPrintDateNoSlahses(Date d) {
		String rt = "";
		if (d != null) {
			if (d.after(MinDate)) {
				rt = new SimpleDateFormat("MMddyy").format(d);
			}
		}
		return rt;
	}
	
	public static String GetTireChalkPrintElapsedTime(Date d) {
		String rt = "";
		if (d != null) {
			if (d.after(MinDate)) {
				rt = new SimpleDateFormat("hh,mm,ss").format(d);
			}
		}
		return rt;
	}

	public static String GetStandardDateTimeString(Date time) {
		String rt = "";
		if (time != null) {
			if (time.after(MinDate)) {
				rt = new SimpleDateFormat("M/d/yyyy' 'h:mm' 'a").format(time);
			}
		}
		return rt;
	}

	public static String GetDateStringNoSlashes(Date time) {
		String rt = "";
		if (time != null) {
			if (time.after(MinDate)) {
				rt = new SimpleDateFormat("MMddyyyy").format(time);
			}
		}
		return rt;
	}

	public static String GetPlateDateNoSlash(int month, int year) {
		String rt = "";
		// Integer.MIN_VALUE marks an unset month or year. The month is read as one-based: Calendar
		// treats it as a zero-based index, and day 0 rolls back to the last day of the month
		// before, so month 3 lands on the last day of March and formats as "03".
		if (month > Integer.MIN_VALUE && year > Integer.MIN_VALUE) {
			Calendar expiration = Calendar.getInstance();
			expiration.set(year, month, 0);
			rt = new SimpleDateFormat("MMyy").format(expiration.getTime());
		}
		return rt;
	}

	/**
	 * Uses the same day-0 rollback, so month 12 becomes index 12, which is January of the next
	 * year, rolled back to December 31 of the given year.
	 */
	public static String GetPlateDate(int month, int year) {
		String rt = "";
		if (month > Integer.MIN_VALUE && year > Integer.MIN_VALUE) {
			Calendar expiration = Calendar.getInstance();
			expiration.set(year, month, 0);
			rt = new SimpleDateFormat("MM/yyyy").format(expiration.getTime());
		}
		return rt;
	}

	public static String GetTireChalkDateTimeString(Date time) {
		String rt = "";
		if (time != null) {
			if (time.after(MinDate)) {
				rt = new SimpleDateFormat("hh:mm' 'a' 'MM/dd/yyyy").format(time);
			}
		}
		return rt;
	}

	public static String getElapsedTimeForPrint(DateTime issueDate, DateTime printDate) {
		// PeriodType.time() has no day field, so whole days fold into hours: two times 26 hours
		// apart print as "26:00:00".
		Period p = new Period(issueDate, printDate, PeriodType.time());
		return String.format(Locale.US, "%02d:%02d:%02d", p.getHours(), p.getMinutes(), p.getSeconds());
	}

	/**
	 * Requires a non-null input, and this method has no MinDate check.
	 */
	public static String getCourtPrintDate(Date input){
		return VIEW_DATE_FORMAT.format(input);
	}

	public static DateTime getTireChalkFilterTime(int days, int hours) {
		// A positive hours value takes precedence and days is ignored; otherwise days is
		// subtracted, so (2, 0) gives exactly two days before now.
		if (hours > 0) {
			return DateTime.now().minusHours(hours);
		}
		return DateTime.now().minusDays(days);
	}
}
