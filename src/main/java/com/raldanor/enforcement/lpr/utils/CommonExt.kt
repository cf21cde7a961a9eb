/*
 * Collects small Android and library helpers used across the app: keyboard hiding, toasts, view
 * visibility and enabling, location checks, Rx interop, Gson parsing, unit conversion and platform
 * calls that differ by API level. Most are independent extension functions. The activity and
 * fragment keyboard helpers end in the view-based overload, using the focused view's window token.
 * The two back-stack checks share the same lookup of the top activity class and differ only in how
 * they test it. Helpers with a nullable receiver either do nothing on null or return a fallback.
 */
@file:JvmName("CommonExtKt")
package com.raldanor.enforcement.lpr.utils

import android.app.ActivityManager
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.location.Location
import android.os.Build
import android.os.IBinder
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.VisibleRegion
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.raldanor.enforcement.lpr.base.BaseFragment

import hu.akarnokd.rxjava.interop.RxJavaInterop

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Date
import java.util.Locale

import org.joda.time.DateTime

import rx.Subscription

/**
 * Runs block with the value as receiver only when it is non-null, returning the block's result or
 * null.
 */
inline fun <T, R> T?.withNotNull(block: T.() -> R) = this?.let(block)

/**
 * Zero counts as positive here: the block runs for any value >= 0.
 */
inline fun Int.withPositive(block: Int.() -> Unit) {
    if (this >= 0) block()
}

inline fun Boolean.withPositive(block: Boolean.() -> Unit) {
    if (this) block()
}

/**
 * Same check as the Boolean version above, but the block takes no receiver and its result is
 * discarded.
 */
inline fun <R> Boolean.withPositive(block: () -> R) {
    if (this) block()
}

/**
 * Uses the given view's context and window token, and returns whatever hideSoftInputFromWindow
 * reports.
 */
fun hideKeyboard(decorView: View): Boolean {
    return (decorView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(decorView.windowToken, 0)
}

fun hideKeyboard(context: Context, editText: EditText) = hideKeyboard(context, editText.windowToken)

fun hideKeyboard(context: Context, windowToken: IBinder) {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Does nothing when no view has focus, because the focused view supplies the window token.
 */
fun AppCompatActivity.hideKeyboard() {
    currentFocus?.let { hideKeyboard(it) }
}

/**
 * The fragment version delegates to its activity, so it relies on that activity's current focus.
 */
fun <B : ViewBinding> BaseFragment<B>.hideKeyboard() {
    curActivity.hideKeyboard()
}

/**
 * Reads the soft keyboard height through a hidden InputMethodManager method via reflection.
 * Returns null when the method can't be invoked.
 */
private fun Context.isSoftKeyboardVisible(): Boolean? {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    try {
        val method: Method = InputMethodManager::class.java.getDeclaredMethod(
            "getInputMethodWindowVisibleHeight"
        )
        val height: Int = method.invoke(imm) as Int
        // Any positive height counts as visible, and zero counts as hidden.
        return height > 0
    } catch (e: NoSuchMethodException) {
        e.printStackTrace()
    } catch (e: IllegalAccessException) {
        e.printStackTrace()
    } catch (e: InvocationTargetException) {
        e.printStackTrace()
    }
    return null
}

/**
 * A null dialog or one that is not showing is left alone, so repeated calls are harmless.
 */
fun ProgressDialog?.dismissSafe() {
    this?.let {
        if (it.isShowing)
            it.dismiss()
    }
}

/**
 * A fix is bad when it is missing, at 0/0/0, less accurate than 500, or more than two minutes old.
 * For example, a fix taken at 12:00 plus 2 minutes gives 12:02, which is before a current time of
 * 12:03, so the fix is bad.
 */
fun Location?.isLocationBad() = this == null || this.isLocationZero() || this.accuracy > 500 || DateTime(this.time).plusMinutes(2).isBeforeNow


/**
 * The anonymous TypeToken subclass keeps the reified generic arguments, so types such as List<Foo>
 * parse into the right element type.
 */
inline fun <reified T : Any> Gson.fromJson(json: String) =
    fromJson<T>(json, object : TypeToken<T>() {}.type)

/**
 * Wraps an RxJava 1 Subscription so it can be held alongside RxJava 2 disposables.
 */
fun Subscription.toDisposable(): Disposable = RxJavaInterop.toV2Disposable(this)

/**
 * Returns CompositeDisposable.add's result, which is false when the composite is already disposed.
 */
infix fun Disposable.addTo(disposable: CompositeDisposable): Boolean = disposable.add(this)

/**
 * All three coordinates must be exactly zero.
 */
fun Location.isLocationZero(): Boolean {
    return latitude == 0.0 && longitude == 0.0 && altitude == 0.0
}
fun Location.toLatLng(): LatLng {
    return LatLng(this.latitude, this.longitude)
}

inline fun Date.toDateTime(): DateTime {
    return DateTime(this)
}

/**
 * Uses applicationContext, so the toast does not hold on to an activity; a null context shows
 * nothing.
 */
fun Context?.toastShort(message: String) {
    if (this != null) {
        Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
    }
}
/**
 * The separate JVM name keeps this from clashing with the extension above, because both compile to
 * a static toastShort(Context, String).
 */
@JvmName("toastShortTo")
fun toastShort(context: Context?, message: String) = context.toastShort(message)
fun Context?.toastLong(message: String) {
    if (this != null) {
        Toast.makeText(applicationContext, message, Toast.LENGTH_LONG).show()
    }
}

/*** Convert Dp to Pixel */
fun Context.dpToPixels(dp: Float): Int {
    val r = resources
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.displayMetrics)
        .toInt()
}

/**
 * Affects only direct children, not the group itself or deeper descendants.
 */
fun ViewGroup.hide(isHide: Boolean) {
    for (i in 0 until childCount) {
        val child = getChildAt(i)
        child.visibility = if (isHide) View.GONE else View.VISIBLE
    }
}

fun ViewGroup.enable(isEnable: Boolean) {
    for (i in 0 until childCount) {
        val child = getChildAt(i)
        child.isEnabled = isEnable
    }
}

fun View.getColorCompat(@ColorRes colorRes: Int) = ContextCompat.getColor(context, colorRes)
fun View.getDrawableCompat(@DrawableRes drawableRes: Int) = ContextCompat.getDrawable(context, drawableRes)

@Suppress("NOTHING_TO_INLINE")
inline fun Any.getTAG() = this::class.java.simpleName


/**
 * check if topmost activity on BackStack is sub class of the passed super class
 * returns true if it is NOT a sub class, false if it is or if its class can't be found
 */
@Throws(Throwable::class)
fun isCurrentBackStackTopActivitySubOfSuperClass(
    context: Context,
    superClass: Class<*>
): Boolean {
    val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE)
        .let { it as? ActivityManager }
        ?: throw Exception("ActivityManager == null")
    // On API 23 and later, reads the top activity of the app's first task; below that, reads the
    // first of up to three running tasks. An empty task list makes the [0] lookup throw.
    val curActivityClassName: String? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        activityManager.appTasks[0].taskInfo.topActivity
            ?.className
    } else {
        activityManager.getRunningTasks(3)[0].topActivity
            ?.className
    }
    // If the class name cannot be resolved, the function returns false instead of throwing.
    val clazz = try {
        Class.forName(curActivityClassName ?: "")
    } catch (t: ClassNotFoundException) {
        return false
    }
    return !superClass.isAssignableFrom(clazz)
}

/**
 * check if topmost activity on BackStack is a sub of at least one of the passed array of super classes
 * if yes, returns true, not returns false; also returns false if its class can't be found
 */
fun isCurrentBackStackTopActivitySubOf(
    context: Context,
    vararg supposedSuperClasses: Class<*>
): Boolean {
    val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE)
        .let { it as? ActivityManager }
        ?: throw Exception("ActivityManager == null")
    val curActivityClassName: String? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        activityManager.appTasks[0].taskInfo.topActivity
            ?.className
    } else {
        activityManager.getRunningTasks(3)[0].topActivity
            ?.className
    }
    val clazz = try {
        Class.forName(curActivityClassName ?: "")
    } catch (t: ClassNotFoundException) {
        return false
    }
    var result = false
    // Stops at the first class that the top activity is or extends. With no classes passed, the
    // result stays false.
    for (superC in supposedSuperClasses) {
        result = superC.isAssignableFrom(clazz)
        if (result)
            break
    }
    return result
}

/**
 * Near means the southern edge and far means the northern edge. For example, SW(10,20) and
 * NE(30,40) give nearRight (10,40) and farLeft (30,20).
 */
fun LatLngBounds.toVisibleRegion(): VisibleRegion {
    val nearLeft = this.southwest
    val nearRight = LatLng(this.southwest.latitude, this.northeast.longitude)
    val farLeft = LatLng(this.northeast.latitude, this.southwest.longitude)
    val farRight = this.northeast

    return VisibleRegion(
        nearLeft,
        nearRight,
        farLeft,
        farRight,
        this
    )
}

fun Resources.getCurrentLocale(): Locale {
    // On newer APIs the primary locale is the first entry of the locale list.
    return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) { // API 24
        configuration.locales[0]
    } else {
        configuration.locale
    }
}

/**
 * On API 26 and later, the started service must promote itself with startForeground soon after it
 * starts.
 */
fun Context.startForegroundServiceCompat(intent: Intent) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        startForegroundService(intent)
    } else {
        startService(intent)
    }
}

/**
 * true maps to GONE and false maps to VISIBLE; toInvisible below follows the same rule with
 * INVISIBLE.
 */
fun Boolean.toGone(): Int {
    return if (this) android.view.View.GONE else android.view.View.VISIBLE
}

fun Boolean.toInvisible(): Int {
    return if (this) android.view.View.INVISIBLE else android.view.View.VISIBLE
}
