/*
 * Renders a home-screen widget that shows up to four shortcut buttons from the user's saved
 * dashboard menu order, or a "not logged in" view instead. Update broadcasts reach onReceive,
 * which gathers every widget id of this provider and passes them to onUpdate, which redraws each
 * id through updateAppWidget. The two preference objects are injected in the initializer from the
 * application component, so that component must exist before the system constructs this provider.
 * Each button opens SplashScreen with the extra WIDGET_MENU_ITEM set to the slot index.
 */
package com.raldanor.enforcement

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews

import com.raldanor.enforcement.Settings.AccountUserPreferences
import com.raldanor.enforcement.Settings.AdditionalPreferences
import com.raldanor.enforcement.activities.SplashScreen

import javax.inject.Inject

import org.joda.time.DateTime

class AppWidget : AppWidgetProvider() {

    @Inject
    lateinit var accountUserPreferences: AccountUserPreferences
    @Inject
    lateinit var additionalPreferences: AdditionalPreferences

    init {
        MainApplication.getAppComponent().inject(this)
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        appWidgetIds.forEach { appWidgetId -> updateAppWidget(context, appWidgetManager, appWidgetId) }
    }

    override fun onEnabled(context: Context) = Unit
    override fun onDisabled(context: Context) = Unit

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        // Only the standard update action leads to a redraw; any other broadcast stops after the
        // base class has handled it.
        if (intent?.action != AppWidgetManager.ACTION_APPWIDGET_UPDATE) return

        // The context is force-unwrapped, so a null context with an update action throws here.
        val appWidgetManager = AppWidgetManager.getInstance(context!!.applicationContext)
        val appWidgetIds = appWidgetManager.getAppWidgetIds(ComponentName(context.applicationContext, AppWidget::class.java))

        if (appWidgetIds?.isNotEmpty() == true) {
            onUpdate(context, appWidgetManager, appWidgetIds)
        }
    }

    /**
     * Redraws one widget id from the preferences. Example: if the last action was at 10:00 and it
     * is now 12:30, then now minus two hours is 10:30, which is after 10:00, so the not-authorized
     * view is shown.
     */
    private fun updateAppWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {

        // Menu items are only shown when the user was active within the last two hours
        if (additionalPreferences.dashboardMenuOrder.isEmpty()
                || accountUserPreferences.mobileUser()?.lastActionTime == null
                || DateTime.now().minusHours(2).isAfter(accountUserPreferences.mobileUser()?.lastActionTime)) {

            showNotAuthorizedUI(context, appWidgetManager, appWidgetId)
            return
        }

        // A null username, or a NullPointerException thrown during the lookup, both fall back to
        // the not_logged_in string.
        val loggedInAs = try {accountUserPreferences.username ?: context.getString(R.string.not_logged_in)} catch (e: NullPointerException) {
            context.getString(R.string.not_logged_in)
        }
        val widgetViews = RemoteViews(context.packageName, R.layout.app_widget_layout)

        widgetViews.setViewVisibility(R.id.not_logged_in, View.GONE)
        widgetViews.setTextViewText(R.id.logged_in_text, loggedInAs)

        // All four buttons are hidden first so that slots beyond the saved order stay hidden; an
        // order of two entries leaves buttons three and four gone.
        for (i in 0 .. 3) {
            widgetViews.setViewVisibility(widgetViewIds[i].third, View.GONE)
        }

        // i is the slot position and widgetItemIndex is a key into menuButtonResources. A key
        // missing from that map keeps the layout's default text and icon, but the button is still
        // shown.
        for ((i, widgetItemIndex) in additionalPreferences.dashboardMenuOrder.withIndex()) {

            // widgetViewIds has four entries, so stopping after index 3 keeps the lookup in range.
            if (i > 3) break

            menuButtonResources[widgetItemIndex]?.let { menuResourceItem ->
                widgetViews.setTextViewText(widgetViewIds[i].first, context.getString(menuResourceItem.text))
            }
            menuButtonResources[widgetItemIndex]?.let { menuResourceItem ->
                widgetViews.setImageViewResource(widgetViewIds[i].second, menuResourceItem.icon)
            }

            // The request code differs per slot (slot 0 gives -1, slot 3 gives 2), so each button
            // keeps its own pending intent, and FLAG_CANCEL_CURRENT replaces the previous one with
            // the same code. The extra carries the slot index, not the menu key.
            val pendingIntentMainActivity = PendingIntent.getActivity(context, i - 1, Intent(context, SplashScreen::class.java)
                    .setAction(Intent.ACTION_MAIN)
                    .addCategory(Intent.CATEGORY_HOME)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .putExtra("WIDGET_MENU_ITEM", i), PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)

            widgetViews.setOnClickPendingIntent(widgetViewIds[i].third, pendingIntentMainActivity)
            widgetViews.setViewVisibility(widgetViewIds[i].third, View.VISIBLE)
        }

        if (additionalPreferences.dashboardMenuOrder.isEmpty()) {
            showNotAuthorizedUI(context, appWidgetManager, appWidgetId)
        }

        appWidgetManager.updateAppWidget(appWidgetId, widgetViews)
    }

    /**
     * Builds a fresh layout with the not-logged-in element visible; tapping it opens SplashScreen
     * without the menu extra.
     */
    private fun showNotAuthorizedUI(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {
        val widgetViews = RemoteViews(context.packageName, R.layout.app_widget_layout)

        widgetViews.setViewVisibility(R.id.not_logged_in, View.VISIBLE)
        widgetViews.setTextViewText(R.id.logged_in_text, "Not logged in")

        val intent = Intent(context, SplashScreen::class.java)
        intent.action = Intent.ACTION_MAIN
        intent.addCategory(Intent.CATEGORY_HOME)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        // Request code 5 lies outside the slot codes -1 to 2, so it does not replace a button's
        // intent.
        val pendingIntent = PendingIntent.getActivity(context, 5, intent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        widgetViews.setOnClickPendingIntent(R.id.not_logged_in, pendingIntent)
        appWidgetManager.updateAppWidget(appWidgetId, widgetViews)
    }
}
