/*
 * Wraps an AlertDialog.Builder in a fluent builder for printer-related dialogs, where each add
 * method places a button in one of the three dialog slots chosen by Location and returns the same
 * instance for chaining. Every button callback is adapted from the platform's (dialog, which)
 * listener to an Action1 that receives only the dialog. The wrapped builder starts non-cancelable.
 * Title, message and buttons accumulate on it until build() or show() is called last to produce
 * the dialog.
 */
package com.raldanor.enforcement.printing;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.raldanor.enforcement.R;

import rx.functions.Action1;

public class PrintingDialogBuilder {
    /**
     * Single underlying platform builder; every setter writes into it, so settings pile up across
     * chained calls and carry into whichever dialog build() or show() produces.
     */
    private final AlertDialog.Builder builder;

    /**
     * Creates builder for building {@link AlertDialog} for printer tasks.
     * Builder has cancelable false by default
     *
     * @param activity context for builder
     */
    public PrintingDialogBuilder(AppCompatActivity activity) {
        this.builder = new AlertDialog.Builder(activity)
                .setCancelable(false);
    }

    /**
     * Routes the button to the slot matching the location; the lambda drops the platform's "which"
     * index, so the action sees only the dialog. Calling this twice for the same location leaves
     * the later button, since the platform builder keeps one button per slot.
     */
    public PrintingDialogBuilder addButton(@NonNull Location location,
                                           CharSequence buttonText,
                                           @NonNull Action1<DialogInterface> action) {
        switch (location) {
            case POSITIVE:
                builder.setPositiveButton(buttonText, (d, w) -> action.call(d));
                break;
            case NEGATIVE:
                builder.setNegativeButton(buttonText, (d, w) -> action.call(d));
                break;
            case NEUTRAL:
                builder.setNeutralButton(buttonText, (d, w) -> action.call(d));
                break;
        }
        return this;
    }

    /**
     * Reverses the non-cancelable default set in the constructor, so the dialog can be canceled
     * without pressing one of its buttons.
     */
    public PrintingDialogBuilder cancelable() {
        builder.setCancelable(true);
        return this;
    }

    /**
     * Button that only dismisses the dialog, labeled with the shared OK string.
     */
    public PrintingDialogBuilder addDismissOkButton(@NonNull Location location) {
        return addButton(location, R.string.ok, DialogInterface::dismiss);
    }

    /**
     * Resolves the string resource through the builder's context before delegating to the
     * CharSequence overload, so the id must name a string resource.
     */
    public PrintingDialogBuilder addButton(@NonNull Location location,
                                           int buttonText,
                                           @NonNull Action1<DialogInterface> action) {
        return addButton(location, builder.getContext().getString(buttonText), action);
    }

    /**
     * Cancel button whose only effect is to dismiss, because a null additional action is skipped.
     */
    public PrintingDialogBuilder addCancelButton(@NonNull Location location) {
        return addCancelButton(location, null);
    }

    /**
     * The additional action, when given, runs before the dismiss, so it still sees the dialog
     * open.
     */
    public PrintingDialogBuilder addCancelButton(@NonNull Location location,
                                                 @Nullable Action1<DialogInterface> additionalAction) {
        return addButton(location, R.string.cancel,
                         d -> {
                             if (additionalAction != null) {
                                 additionalAction.call(d);
                             }
                             d.dismiss();
                         });
    }

    /**
     * Dismisses first so the dialog is gone before the launcher starts printer selection; the
     * launcher's input type is Void, hence the null argument.
     */
    public PrintingDialogBuilder addSelectPrinterButton(@NonNull Location location,
                                                        @NonNull ActivityResultLauncher<Void> launcher) {
        return addButton(location, R.string.selectPrinter,
                         d -> {
                             d.dismiss();
                             launcher.launch(null);
                         });
    }

    public PrintingDialogBuilder addBluetoothButton(@NonNull Location location) {
        return addButton(location, R.string.goToBluetoothSettings,
                         d -> {
                             // Opens the system Bluetooth settings screen by explicit component.
                             // If no such component exists on the device, the generic Bluetooth
                             // settings action is used instead.
                             ComponentName cn = new ComponentName("com.android.settings",
                                                                  "com.android.settings.bluetooth.BluetoothSettings");
                             Intent intent = new Intent(Intent.ACTION_MAIN, null);
                             intent.setComponent(cn);
                             try {
                                 builder.getContext().startActivity(intent);
                             } catch (ActivityNotFoundException e) {
                                 try {
                                     builder.getContext().startActivity(
                                             new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
                                 } catch (ActivityNotFoundException ignored) {
                                     // No Bluetooth settings screen on this device.
                                 }
                             }
                         });
    }

    /**
     * Creates the dialog without displaying it, while show() creates and displays it in one step.
     */
    public AlertDialog build() {
        return builder.create();
    }

    public AlertDialog show() {
        return builder.show();
    }

    /**
     * Both setters take string resource ids rather than text.
     */
    public PrintingDialogBuilder setTitle(int title) {
        this.builder.setTitle(title);
        return this;
    }

    public PrintingDialogBuilder setMessage(int title) {
        this.builder.setMessage(title);
        return this;
    }

    /**
     * Picks the positive, negative or neutral slot in addButton.
     */
    public enum Location {
        POSITIVE, NEGATIVE, NEUTRAL
    }

}
