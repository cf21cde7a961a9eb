/*
 * Form for recording a stall count at a facility. The user picks a facility, then optionally an
 * area within it, then a stall type within that area, each through a searchable list activity.
 * They also choose Empty or Full, set a count with buttons or typing, and add a comment of up to
 * 32 characters. The choices cascade: a new facility clears area and stall type, and a new area
 * clears stall type. Each picker refuses to open until its parent is chosen. updateData redraws
 * the three fields from the current selections and revalidates the count. Save asks for
 * confirmation, publishes a FacilityStallCount through the injected service, then clears the form.
 */
package com.raldanor.enforcement.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.raldanor.enforcement.ActionBar.CustomActionBar;
import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.R;
import com.raldanor.enforcement.data.objects.local.FacilityStallCount;
import com.raldanor.enforcement.data.objects.odc.Facility;
import com.raldanor.enforcement.data.objects.odc.FacilityArea;
import com.raldanor.enforcement.data.objects.odc.StallType;
import com.raldanor.enforcement.data.services.PublishFacilityStallCountService;
import com.raldanor.enforcement.di.scopes.Local;
import com.raldanor.enforcement.fragments.search.FacilityAreasFragment;
import com.raldanor.enforcement.fragments.search.FacilityFragment;
import com.raldanor.enforcement.fragments.search.StallTypesFragment;
import com.raldanor.enforcement.lpr.utils.CommonExtKt;

import javax.inject.Inject;

public class StallCountActivity extends BaseActivity {
    /**
     * Codes passed to the search list intent so each picker's request can be told apart.
     */
    private final static class RequestCode {
        public final static int FACILITY = 1;
        public final static int AREA = 2;
        public final static int STALLTYPE = 3;
    }

    /**
     * Filled by the app component in onCreate; saveStallCount depends on it being set.
     */
    @Inject
    @Local
    PublishFacilityStallCountService publishFacilityStallCountService;

    private ScrollView viewStallCountScroll;
    private EditText txtStallCountFacility;
    private EditText txtStallCountArea;
    private EditText txtStallCountType;
    private Button btnStallCountFull;
    private Button btnStallCountEmpty;
    private Button btnStallCountDecrement;
    private Button btnStallCountIncrement;
    private EditText txtStallCountNumber;
    private EditText txtStallCountComments;
    private TextView lblStallCountCommentsCount;

    /**
     * Changed only by the Empty and Full buttons; resetFields leaves it alone, so the last choice
     * carries over to the next count.
     */
    private FacilityStallCount.CountType countType = FacilityStallCount.CountType.Empty;
    private Facility selectedFacility;
    private FacilityArea selectedArea;
    private StallType selectedStallType;

    /**
     * Created in onCreate, since registerForActivityResult must be called before the activity
     * starts, and launched later from click listeners.
     */
    private ActivityResultLauncher<Void> mGetFacilityLauncher;
    private ActivityResultLauncher<Void> mGetAreaLauncher;
    private ActivityResultLauncher<Void> mGetStallTypeLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before any listener that may reach publishFacilityStallCountService is
        // attached.
        MainApplication.getAppComponent().inject(this);
        setContentView(R.layout.activity_stall_count);

        findControls();
        setupControlEvents();

        // Gives initial focus to the root layout rather than to one of the text fields.
        findViewById(R.id.layStallCountRoot).requestFocus();
        registerGetFacilityLauncher();
        registerGetStallTypeLauncher();
        registerGetAreaLauncher();
    }

    private void registerGetAreaLauncher() {
        this.mGetAreaLauncher = registerForActivityResult(new ActivityResultContract<Void, FacilityArea>() {
            @NonNull
            @Override
            public Intent createIntent(@NonNull Context context, Void input) {
                // Reads selectedFacility's uid, so this may only launch with a facility chosen,
                // which the area field's click listener enforces.
                return GenericSearchableList.getSearchActivityIntent(
                        StallCountActivity.this,
                        RequestCode.AREA,
                        R.string.title_search_area,
                        FacilityAreasFragment.class,
                        FacilityAreasFragment.createArgs(selectedFacility.getUid())
                );
            }

            @Override
            public FacilityArea parseResult(int resultCode, @Nullable Intent intent) {
                // A result with no data intent, such as a cancelled search, becomes null, and the
                // callback then keeps the previous selection.
                if (intent == null)
                    return null;
                return (FacilityArea) intent.getSerializableExtra("dataItem");
            }
        }, selectedArea -> {
            if (selectedArea == null) return;
            this.selectedArea = selectedArea;
            // An item whose uid is Integer.MIN_VALUE clears the area instead of selecting it, and
            // also drops any error shown on the area field.
            if (this.selectedArea.getUid() == Integer.MIN_VALUE) {
                this.selectedArea = null;
                txtStallCountArea.setError(null);
            }

            // Stall types are listed per area uid, so any earlier stall type is dropped on every
            // area result, even when the same area is chosen again.
            this.selectedStallType = null;
            updateData();
        });
    }


    private void registerGetStallTypeLauncher() {
        this.mGetStallTypeLauncher = registerForActivityResult(new ActivityResultContract<Void, StallType>() {
            @NonNull
            @Override
            public Intent createIntent(@NonNull Context context, Void input) {
                return GenericSearchableList.getSearchActivityIntent(
                        StallCountActivity.this,
                        RequestCode.STALLTYPE,
                        R.string.title_search_stall_type,
                        StallTypesFragment.class,
                        StallTypesFragment.createArgs(selectedArea.getUid())
                );
            }

            @Override
            public StallType parseResult(int resultCode, @Nullable Intent intent) {
                if (intent == null)
                    return null;
                return (StallType) intent.getSerializableExtra("dataItem");
            }
        }, selectedStallType -> {
            if (selectedStallType == null) return;
            this.selectedStallType = selectedStallType;
            // The same Integer.MIN_VALUE uid clears the stall type instead of selecting it.
            if (this.selectedStallType.getUid() == Integer.MIN_VALUE) {
                this.selectedStallType = null;
            }
            updateData();
        });
    }


    private void registerGetFacilityLauncher() {
        this.mGetFacilityLauncher = registerForActivityResult(new ActivityResultContract<Void, Facility>() {
            @NonNull
            @Override
            public Intent createIntent(@NonNull Context context, Void input) {
                return GenericSearchableList.getSearchActivityIntent(
                        StallCountActivity.this,
                        RequestCode.FACILITY,
                        R.string.title_search_facility,
                        FacilityFragment.class
                );
            }

            @Override
            public Facility parseResult(int resultCode, @Nullable Intent intent) {
                if (intent == null)
                    return null;
                return (Facility) intent.getSerializableExtra("dataItem");
            }
        }, selectedFacility -> {
            if (selectedFacility == null) return;
            this.selectedFacility = selectedFacility;
            // Area and stall type were picked under the previous facility, so both are cleared.
            this.selectedArea = null;
            this.selectedStallType = null;

            updateData();
        });
    }

    @Override
    public void setupActionBar() {
        // Puts a Save action in the custom action bar that runs saveClick.
        CustomActionBar.SetupActionBar(this, "Save", "Stall Count", saveClick, null, this::navigateToDashboard);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.stall_count, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The settings item is consumed with no action; any other item goes to the base class.
        return id == R.id.action_settings || super.onOptionsItemSelected(item);
    }

    private void findControls() {
        viewStallCountScroll = findViewById(R.id.viewStallCountScroll);
        txtStallCountFacility = findViewById(R.id.txtStallCountFacility);
        txtStallCountArea = findViewById(R.id.txtStallCountArea);
        txtStallCountType = findViewById(R.id.txtStallCountType);
        btnStallCountFull = findViewById(R.id.btnStallCountFull);
        btnStallCountEmpty = findViewById(R.id.btnStallCountEmpty);
        btnStallCountDecrement = findViewById(R.id.btnStallCountDecrement);
        btnStallCountIncrement = findViewById(R.id.btnStallCountIncrement);
        txtStallCountNumber = findViewById(R.id.txtStallCountNumber);
        txtStallCountComments = findViewById(R.id.txtStallCountComments);
        lblStallCountCommentsCount = findViewById(R.id.lblStallCountCommentsCount);
    }

    private void setupControlEvents() {
        txtStallCountFacility.setOnClickListener(v ->
                mGetFacilityLauncher.launch(null));

        // Without a facility the area picker is not opened; the facility field shows the required
        // error instead.
        txtStallCountArea.setOnClickListener(v -> {
            if (selectedFacility == null) {
                txtStallCountFacility.setError(getString(R.string.RequiredFieldFacility));
                return;
            }
            mGetAreaLauncher.launch(null);
        });

        // The stall type picker needs both a facility and an area and flags the first one missing.
        txtStallCountType.setOnClickListener(v -> {
            if (selectedFacility == null) {
                txtStallCountFacility.setError(getString(R.string.RequiredFieldFacility));
                return;
            }
            if (selectedArea == null) {
                txtStallCountArea.setError(getString(R.string.RequiredFieldArea));
                return;
            }
            mGetStallTypeLauncher.launch(null);
        });

        // Empty and Full act as a two-way toggle: the chosen button gets the filled colours and
        // the other gets the same pair swapped.
        btnStallCountEmpty.setOnClickListener(v -> {
            countType = FacilityStallCount.CountType.Empty;

            btnStallCountEmpty.setBackgroundColor(Color.parseColor("#1462a0"));
            btnStallCountEmpty.setTextColor(Color.parseColor("#e5e5e5"));
            btnStallCountFull.setBackgroundColor(Color.parseColor("#e5e5e5"));
            btnStallCountFull.setTextColor(Color.parseColor("#1462a0"));
        });

        btnStallCountFull.setOnClickListener(v -> {
            countType = FacilityStallCount.CountType.Full;

            btnStallCountFull.setBackgroundColor(Color.parseColor("#1462a0"));
            btnStallCountFull.setTextColor(Color.parseColor("#e5e5e5"));
            btnStallCountEmpty.setBackgroundColor(Color.parseColor("#e5e5e5"));
            btnStallCountEmpty.setTextColor(Color.parseColor("#1462a0"));
        });

        btnStallCountIncrement.setOnClickListener(v -> parseAndSetTxtStallCountNumber(false));
        btnStallCountDecrement.setOnClickListener(v -> parseAndSetTxtStallCountNumber(true));

        txtStallCountNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Revalidates after every edit. parseAndSetTxtStallCountNumber calls setText only
                // for button presses or bad text, and the "0" it writes then parses cleanly, so
                // this cannot loop.
                parseAndSetTxtStallCountNumber(null);
            }
        });

        txtStallCountComments.setOnFocusChangeListener((v, hasFocus) -> {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (!hasFocus && imm != null) {
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        });

        txtStallCountComments.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows how many of 32 characters remain; for example, 5 typed characters shows
                // 27.
                int length = 32 - (txtStallCountComments.getText().toString().length());
                lblStallCountCommentsCount.setText(String.format(CommonExtKt.getCurrentLocale(getResources()), "%d", length));
            }
        });


        txtStallCountNumber.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                // Scrolls so the top of the area field, in scroll view coordinates, sits at the
                // top of the visible area.
                viewStallCountScroll.scrollTo(0, getRelativeTop(txtStallCountArea));
            } else {
                // Leaving the field revalidates whatever was typed.
                parseAndSetTxtStallCountNumber(null);
            }
        });
    }

    // increment == true decrements, false increments, null only validates the current text
    private void parseAndSetTxtStallCountNumber(@Nullable Boolean increment) {
        // Returns early when the field is not bound yet.
        if (txtStallCountNumber == null)
            return;
        String s = txtStallCountNumber.getText().toString().trim();
        int i = 0;
        boolean isError = false;
        // Empty text counts as 0 for button presses. A decrement turns "1" into 0, and an
        // increment turns "0" into 1.
        if (increment != null && s.length() == 0)
            s = increment ? "1" : "0";
        try {
            i = Integer.parseInt(s, 10);
        } catch (NumberFormatException nfe) {
            // Text that is not an integer, or is beyond int range such as "99999999999", cancels
            // any button action. The field is reset to 0 with the text selected and a range error
            // shown.
            increment = null;
            isError = true;
        }
        // A decrement at 0 does nothing, so the buttons never take the count below zero.
        if (increment != null && increment && i == 0)
            return;
        if (increment != null || isError) {
            // The setText below triggers afterTextChanged, which parses the new value and clears
            // the error. For bad input the error is then set again further down.
            int n = increment == null ? 0 : (increment ? --i : ++i);
            txtStallCountNumber.setText(String.format(CommonExtKt.getCurrentLocale(getResources()),
                    "%d", n));
            if (isError) {
                txtStallCountNumber.selectAll();
            }
        }
        if (isError) {
            txtStallCountNumber.setError(String.format(CommonExtKt.getCurrentLocale(getResources()),
                    "Number must be from 0 to %d", Integer.MAX_VALUE));
        } else {
            txtStallCountNumber.setError(null);
        }
    }

    /**
     * Adds each view's top offset to its parent's, walking up until the parent is the scroll view.
     * The view must sit inside viewStallCountScroll.
     */
    private int getRelativeTop(View myView) {
        if (myView.getParent() == viewStallCountScroll)
            return myView.getTop();
        else
            return myView.getTop() + getRelativeTop((View) myView.getParent());
    }

    /**
     * Copies each selection's title into its field and clears that field's error. A null selection
     * only empties the text and leaves any error in place.
     */
    private void updateData() {
        if (selectedFacility != null) {
            txtStallCountFacility.setText(selectedFacility.getTitle());
            txtStallCountFacility.setError(null);
        } else {
            txtStallCountFacility.setText("");
        }
        if (selectedArea != null) {
            txtStallCountArea.setText(selectedArea.getTitle());
            txtStallCountArea.setError(null);
        } else {
            txtStallCountArea.setText("");
        }
        if (selectedStallType != null) {
            txtStallCountType.setText(selectedStallType.getTitle());
        } else {
            txtStallCountType.setText("");
        }
        // Revalidates the count text so its error state matches the current field.
        parseAndSetTxtStallCountNumber(null);
    }

    /**
     * With no facility the error is shown and no confirmation dialog opens.
     */
    Runnable saveClick = new Runnable() {
        @Override
        public void run() {
            if (selectedFacility == null) {
                txtStallCountFacility.setError(getString(R.string.RequiredFieldFacility));
                return;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage(getString(R.string.ConfirmSaveStallCount));
            builder.setPositiveButton("OK", (dialog, whichButton) -> {
                // The facility is checked again when OK is pressed, before anything is saved.
                if (selectedFacility == null) {
                    txtStallCountFacility.setError(getString(R.string.RequiredFieldFacility));
                    dialog.dismiss();
                    return;
                }
                saveStallCount();
                // The form clears straight after the publish call, without waiting for its
                // outcome.
                resetFields();
            });
            builder.setNegativeButton("Cancel", (dialog, which) -> {
                // Cancelled.
            });
            builder.show();
        }
    };

    /**
     * Clears selections, count and comment, but not countType, and scrolls back to the top.
     */
    private void resetFields() {
        selectedFacility = null;
        selectedArea = null;
        selectedStallType = null;
        updateData();

        txtStallCountNumber.setText("0");
        txtStallCountComments.setText("");
        viewStallCountScroll.fullScroll(ScrollView.FOCUS_UP);
        viewStallCountScroll.pageScroll(ScrollView.FOCUS_UP);
    }

    private void saveStallCount() {
        if (selectedFacility == null) {
            txtStallCountFacility.setError(getString(R.string.RequiredFieldFacility));
            return;
        }
        // Empty text saves as 0. Unparsable text shows the range error, yet the save still goes
        // ahead with i left at 0.
        String strPlateNumber = txtStallCountNumber.getText().toString().trim();
        int i = 0;
        try {
            txtStallCountNumber.setError(null);
            if (strPlateNumber.length() != 0)
                i = Integer.parseInt(strPlateNumber, 10);
        } catch (NumberFormatException nfe) {
            txtStallCountNumber.setError(String.format(CommonExtKt.getCurrentLocale(getResources()),
                    "Number must be from 0 to %d", Integer.MAX_VALUE));
        }

        Editable comments = txtStallCountComments.getText();
        // The comment text is passed as is, with no trimming.
        String strComments = comments == null ? null : comments.toString();

        if (selectedFacility != null) {
            FacilityStallCount stallCount = new FacilityStallCount(selectedFacility,
                    selectedArea, selectedStallType, countType, i, strComments,
                    accountUserPreferences.mobileUser());

            // No callbacks are given to subscribe, so neither the result nor any error from
            // publishing is handled here.
            publishFacilityStallCountService.execute(stallCount).subscribe();
        }
    }
}
