/*
 * Fills a tire picker and a twelve-button clock from the current chalk object, then writes the
 * chosen pair back on Done and moves on. onCreate reads the intent extras first, because the tire
 * list and the starting stem position both depend on tireNumber and isSecondRecord. The stem
 * selection is applied in a posted runnable because centerOver needs laid-out button positions.
 * stemPosition is the shared state: selectStemPosition and clearStemPosition keep it in step with
 * the text field and the marker, onTireLocationChanged clears it for None, and btnDoneClick
 * accepts 0 only when the tire is None.
 */
package com.raldanor.enforcement.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raldanor.enforcement.ActionBar.CustomActionBar;
import com.raldanor.enforcement.Helpers.TireChalkHelper;
import com.raldanor.enforcement.R;
import com.raldanor.enforcement.databinding.ActivityTireChalkValvePositionBinding;
import com.raldanor.enforcement.databinding.ValveStemPositionPickerBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the tire and the clock position (1 to 12) of its valve stem for one tire of the current
 * chalk. Started from TireChalkLocationInformation it records the chalk itself and returns there.
 * With "SecondRecord" from TireChalkOverviewActivity the tire is fixed to the chalked one and the
 * position found now is recorded; after the last chalked tire the citation is started.
 */
public class TireChalkValveSelection extends TireChalkActivity {
    /**
     * With tireNumber 2 the second-tire getters and setters of the current object are used; any
     * other value uses the first-tire ones.
     */
    private static final String TIRE_NUMBER = "tireNumber";
    /**
     * Defaults to 0 when absent. Location values index TireLocations at value minus 1, so no
     * location is 0 and the default leaves nothing out.
     */
    private static final String DISABLED_TIRE = "disabledTire";
    private static final String SECOND_RECORD = "SecondRecord";

    private ActivityTireChalkValvePositionBinding binding;
    /**
     * Inflated straight into layValvePosition, so its buttons and texts exist before
     * setupStemPositionPicker wires them.
     */
    private ValveStemPositionPickerBinding pickerBinding;

    private int tireNumber;
    /**
     * When true, the picker is locked to the chalked tire and the result goes to the fields ending
     * in 2, so the original chalk fields are left unchanged.
     */
    private boolean isSecondRecord;
    /**
     * Tire location constants of TireChalkHelper, in picker order.
     */
    private final List<Integer> tireLocations = new ArrayList<>();
    /**
     * 0 while no position is picked.
     */
    private int stemPosition;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTireChalkValvePositionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Attaching at once puts the clock in the view tree, so the posted runnable below can read
        // the clock's laid-out positions.
        pickerBinding = ValveStemPositionPickerBinding.inflate(getLayoutInflater(), binding.layValvePosition, true);

        // Tire 1 is started without the extra.
        tireNumber = getIntent().getIntExtra(TIRE_NUMBER, 1);
        isSecondRecord = getIntent().getBooleanExtra(SECOND_RECORD, false);

        // Both pickers must be set up before the posted runnable reads selectedTireLocation and
        // the stem buttons.
        setupTireLocationPicker();
        setupStemPositionPicker();
        // The field only displays the chosen position and carries the required-field error; it is
        // filled from the clock buttons, not by typing.
        binding.txtTirePosition.setKeyListener(null);
        binding.txtTirePosition.setFocusable(false);

        // A second record starts with no position, so the position seen now is picked instead of
        // the chalked one being copied; a first record restores a saved position such as 3.
        int currentStemPosition = isSecondRecord ? 0 : chalkedStemPosition();
        // Positions of the buttons are known only after the first layout.
        pickerBinding.getRoot().post(() -> {
            if (currentStemPosition > 0) {
                selectStemPosition(currentStemPosition);
            } else {
                clearStemPosition();
            }
            // Runs after the restore, so a None tire clears the restored position and dims the
            // clock.
            onTireLocationChanged();
        });
    }

    @Override
    public void setupActionBar() {
        // For example "Tire 2 Valve Stem" when tireNumber is 2.
        String title = "Tire " + tireNumber + " Valve Stem";
        // Done runs btnDoneClick, which validates and saves; the last handler returns to the
        // dashboard.
        CustomActionBar.SetupActionBar(this, "Done", title, this::btnDoneClick, null, this::navigateToDashboard);
    }

    /**
     * The location already stored on the chalk for this tire; chalkedStemPosition below reads the
     * matching stem position the same way.
     */
    private int chalkedTireLocation() {
        return tireNumber == 2 ? getCurrentObject().getSecondTireLocation() : getCurrentObject().getFirstTireLocation();
    }

    private int chalkedStemPosition() {
        return tireNumber == 2 ? getCurrentObject().getSecondStemPosition() : getCurrentObject().getFirstStemPosition();
    }

    /**
     * The other tire's location is left out, so both entries cannot name the same tire. On a second
     * record only the chalked tire is offered.
     */
    private void setupTireLocationPicker() {
        int disabledTire = getIntent().getIntExtra(DISABLED_TIRE, 0);
        if (isSecondRecord) {
            tireLocations.add(chalkedTireLocation());
        } else {
            // Takes every constant from LeftFront up to None as consecutive integers, so None is
            // the last entry of the list.
            for (int location = TireChalkHelper.LeftFront; location <= TireChalkHelper.None; location++) {
                if (location != disabledTire) {
                    tireLocations.add(location);
                }
            }
        }

        String[] names = new String[tireLocations.size()];
        for (int i = 0; i < names.length; i++) {
            // Location values start at 1 and TireLocations starts at 0, so location 3 shows
            // TireLocations[2].
            names[i] = TireChalkHelper.TireLocations[tireLocations.get(i) - 1];
        }

        NumberPicker picker = binding.picTireLocation;
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // Dropping the old names before the range changes keeps a shorter names array from being
        // read against the new maximum.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        // Picker values are indices into tireLocations, from 0 to size minus 1.
        picker.setMaxValue(names.length - 1);
        picker.setDisplayedValues(names);
        picker.setWrapSelectorWheel(false);
        picker.setEnabled(!isSecondRecord);

        // A location that was never saved, or was disabled, is not in the list, so indexOf gives
        // -1 and the first entry is shown.
        int index = tireLocations.indexOf(chalkedTireLocation());
        picker.setValue(index < 0 ? 0 : index);
        picker.setOnValueChangedListener((p, oldVal, newVal) -> onTireLocationChanged());
    }

    private int selectedTireLocation() {
        // Maps the picker index back to a location constant; with the second constant disabled,
        // index 1 gives the third constant.
        return tireLocations.get(binding.picTireLocation.getValue());
    }

    /**
     * A tire marked None has no valve stem, so the clock is disabled and any pick dropped.
     */
    private void onTireLocationChanged() {
        boolean hasStem = selectedTireLocation() != TireChalkHelper.None;
        if (!hasStem) {
            clearStemPosition();
        }
        for (RelativeLayout button : stemButtons()) {
            button.setEnabled(hasStem);
        }
        // Dims the clock to 40% while it is disabled.
        pickerBinding.getRoot().setAlpha(hasStem ? 1f : 0.4f);
    }

    private void setupStemPositionPicker() {
        List<RelativeLayout> buttons = stemButtons();
        List<TextView> texts = stemTexts();
        for (int i = 0; i < buttons.size(); i++) {
            // Button i is clock position i + 1, so btn1 is 1 and btn12 is 12.
            final int position = i + 1;
            texts.get(i).setText(String.valueOf(position));
            buttons.get(i).setOnClickListener(v -> selectStemPosition(position));
        }
    }

    /**
     * Ordered btn1 to btn12, so list index plus 1 is the clock position; setupStemPositionPicker
     * and selectStemPosition rely on this order.
     */
    private List<RelativeLayout> stemButtons() {
        List<RelativeLayout> buttons = new ArrayList<>();
        buttons.add(pickerBinding.btn1);
        buttons.add(pickerBinding.btn2);
        buttons.add(pickerBinding.btn3);
        buttons.add(pickerBinding.btn4);
        buttons.add(pickerBinding.btn5);
        buttons.add(pickerBinding.btn6);
        buttons.add(pickerBinding.btn7);
        buttons.add(pickerBinding.btn8);
        buttons.add(pickerBinding.btn9);
        buttons.add(pickerBinding.btn10);
        buttons.add(pickerBinding.btn11);
        buttons.add(pickerBinding.btn12);
        return buttons;
    }

    /**
     * Same order as stemButtons; the two lists are paired by index.
     */
    private List<TextView> stemTexts() {
        List<TextView> texts = new ArrayList<>();
        texts.add(pickerBinding.txt1);
        texts.add(pickerBinding.txt2);
        texts.add(pickerBinding.txt3);
        texts.add(pickerBinding.txt4);
        texts.add(pickerBinding.txt5);
        texts.add(pickerBinding.txt6);
        texts.add(pickerBinding.txt7);
        texts.add(pickerBinding.txt8);
        texts.add(pickerBinding.txt9);
        texts.add(pickerBinding.txt10);
        texts.add(pickerBinding.txt11);
        texts.add(pickerBinding.txt12);
        return texts;
    }

    private void selectStemPosition(int position) {
        // position must be 1 to 12, or buttons.get below fails.
        stemPosition = position;
        binding.txtTirePosition.setText(String.valueOf(position));
        // Clears the required-field error that btnDoneClick may have set.
        binding.txtTirePosition.setError(null);
        pickerBinding.txtSelectedNumber.setText(String.valueOf(position));

        List<RelativeLayout> buttons = stemButtons();
        for (int i = 0; i < buttons.size(); i++) {
            buttons.get(i).setSelected(i + 1 == position);
        }
        View button = buttons.get(position - 1);
        centerOver(pickerBinding.imgSelectedCircle, button);
        centerOver(pickerBinding.txtSelectedNumber, button);
    }

    /**
     * Hides the marker and its label instead of moving them, so nothing shows over the clock while
     * stemPosition is 0.
     */
    private void clearStemPosition() {
        stemPosition = 0;
        binding.txtTirePosition.setText("");
        for (RelativeLayout button : stemButtons()) {
            button.setSelected(false);
        }
        pickerBinding.imgSelectedCircle.setVisibility(View.INVISIBLE);
        pickerBinding.txtSelectedNumber.setVisibility(View.INVISIBLE);
    }

    /**
     * Places the marker over the middle of the picked button, whatever parent each of them has.
     */
    private void centerOver(View marker, View target) {
        int[] parentLocation = new int[2];
        ((View) marker.getParent()).getLocationInWindow(parentLocation);
        int[] targetLocation = new int[2];
        target.getLocationInWindow(targetLocation);

        // Target offset from the marker's parent plus half the target size; a 40 px wide button
        // 100 px right of the parent gives centerX 120.
        float centerX = targetLocation[0] - parentLocation[0] + target.getWidth() / 2f;
        float centerY = targetLocation[1] - parentLocation[1] + target.getHeight() / 2f;
        // Subtracting half the marker size puts the marker's middle, not its corner, on that point
        // in the parent's coordinates.
        marker.setX(centerX - marker.getWidth() / 2f);
        marker.setY(centerY - marker.getHeight() / 2f);
        marker.setVisibility(View.VISIBLE);
    }

    private void btnDoneClick() {
        int tireLocation = selectedTireLocation();
        // Any location but None needs a stem position; None is saved with stemPosition 0, as
        // clearStemPosition leaves it.
        if (tireLocation != TireChalkHelper.None && stemPosition == 0) {
            binding.txtTirePosition.setError(getString(R.string.RequiredFieldValveStem));
            return;
        }

        if (isSecondRecord) {
            saveSecondRecord(tireLocation);
        } else {
            saveChalk(tireLocation);
        }
    }

    /**
     * Records the chalk and returns to the location screen that started this one, which shows the
     * new values in onNewIntent.
     */
    private void saveChalk(int tireLocation) {
        if (tireNumber == 2) {
            getCurrentObject().setSecondTireLocation(tireLocation);
            getCurrentObject().setSecondStemPosition(stemPosition);
        } else {
            getCurrentObject().setFirstTireLocation(tireLocation);
            getCurrentObject().setFirstStemPosition(stemPosition);
        }
        notifyUpdate();

        Intent intent = createIntent(this, TireChalkLocationInformation.class, getCurrentObject());
        // CLEAR_TOP with SINGLE_TOP brings back the existing location screen and finishes the
        // screens above it, this one included, instead of starting a new copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    /**
     * Tire 1 goes on to tire 2 when that one was chalked too; the last tire starts the citation.
     */
    private void saveSecondRecord(int tireLocation) {
        // Writes the fields ending in 2, so the stem positions from the chalk stay as recorded.
        if (tireNumber == 2) {
            getCurrentObject().setSecondTireLocation2(tireLocation);
            getCurrentObject().setSecondStemPosition2(stemPosition);
        } else {
            getCurrentObject().setFirstTireLocation2(tireLocation);
            getCurrentObject().setFirstStemPosition2(stemPosition);
        }
        notifyUpdate();

        int secondTireLocation = getCurrentObject().getSecondTireLocation();
        // A second tire location of 0 (never set) or None (no stem) makes tire 1 the last tire
        // checked.
        if (tireNumber == 1 && secondTireLocation != 0 && secondTireLocation != TireChalkHelper.None) {
            // A new copy of this screen for tire 2; no disabledTire is passed because a second
            // record offers only the chalked tire.
            Intent intent = createIntent(this, TireChalkValveSelection.class, getCurrentObject());
            intent.putExtra(TIRE_NUMBER, 2);
            intent.putExtra(SECOND_RECORD, true);
            startActivity(intent);
        } else {
            proceedToIssueCitation();
        }
    }
}
