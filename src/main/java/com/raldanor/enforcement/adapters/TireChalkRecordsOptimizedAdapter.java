/*
 * Binds a list of TireChalk records to list rows, each showing the plate with its state code, the
 * chalk time, the time elapsed since chalking and the tire and valve stem locations. getView
 * reuses recycled rows through a view holder kept in the row's tag. It also tags each row with its
 * plate number under a separate key, and forwards row clicks to the registered listener by
 * position. getTireChalkActionsView inflates a fresh, highlighted copy of one row that is not
 * recycled. The four public text builders are shared by both row paths, so both always show the
 * same text.
 */
package com.raldanor.enforcement.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.raldanor.enforcement.Helpers.DateHelper;
import com.raldanor.enforcement.Helpers.TireChalkHelper;
import com.raldanor.enforcement.R;
import com.raldanor.enforcement.ViewHolders.TireChalkRecordViewHolder;
import com.raldanor.enforcement.data.objects.local.TireChalk;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Period;
import org.joda.time.PeriodType;

public class TireChalkRecordsOptimizedAdapter extends BaseAdapter {

    public interface TireChalkClickedListener{
        void TireChalkRecordClicked(int position);
    }

    /**
     * Held by reference and read directly by getCount and getItem; replace it through setData so
     * the list is told to rebind.
     */
    List<TireChalk> data;
    private Context context;
    TireChalkClickedListener listener;

    public void setTireChalkClickedListener(TireChalkClickedListener listener){
        this.listener = listener;
    }

    public TireChalkRecordsOptimizedAdapter(Context context, List<TireChalk> data) {
        this.data = data;
        this.context = context;
    }

    /**
     * notifyDataSetChanged makes visible rows call getView again with the new list.
     */
    public void setData(List<TireChalk> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public List<TireChalk> getData() {
        return data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public TireChalk getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they are not stable when the list is replaced or reordered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final TireChalkRecordViewHolder holder;
        // Only a newly inflated row needs its views looked up; a recycled row already carries its
        // holder as its plain tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.tire_chalk_row, parent, false);
            holder = new TireChalkRecordViewHolder();
            holder.plate = convertView.findViewById(R.id.txtRowData1);
            holder.chalkStartTime = convertView.findViewById(R.id.txtRowData2);
            holder.chalkLocation = convertView.findViewById(R.id.txtRowData3);
            holder.chalkTimer = convertView.findViewById(R.id.txtChalkTimer);
            convertView.setTag(holder);
        } else {
            holder = (TireChalkRecordViewHolder) convertView.getTag();
        }

        TireChalk chalk = data.get(position);
        holder.plate.setText(getPlateNumberText(chalk));
        holder.chalkStartTime.setText(getTireChalkCreateDateTimeText(chalk));
        holder.chalkTimer.setText(getTireChalkTimerText(chalk));
        // The keyed setTag stores the plate beside the holder instead of overwriting it, which the
        // recycled branch above depends on.
        convertView.setTag(R.string.TireChalkTagID, chalk.getVehicle().getPlateNumber());

        holder.chalkLocation.setText(getTireChalkValveStemLocationText(chalk));

        // A new listener is set on each bind so a recycled row reports its current position.
        // setTireChalkClickedListener must have been called before any click, since onClick calls
        // the listener directly.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.TireChalkRecordClicked(position);
            }
        });

        return convertView;

    }

    /**
     * Inflates a new row on every call with no parent, then colors it: a blue background with
     * white text on all four fields.
     */
    public View getTireChalkActionsView(final int position){
        final TireChalkRecordViewHolder holder;
        View convertView = LayoutInflater.from(context).inflate(R.layout.tire_chalk_row, null, false);
        TireChalk chalk = data.get(position);
        holder = new TireChalkRecordViewHolder();
        holder.plate = convertView.findViewById(R.id.txtRowData1);
        holder.chalkStartTime = convertView.findViewById(R.id.txtRowData2);
        holder.chalkLocation = convertView.findViewById(R.id.txtRowData3);
        holder.chalkTimer = convertView.findViewById(R.id.txtChalkTimer);
        holder.chalkTimer.setText(getTireChalkTimerText(chalk));
        holder.plate.setText(getPlateNumberText(chalk));
        holder.chalkStartTime.setText(getTireChalkCreateDateTimeText(chalk));
        convertView.setTag(R.string.TireChalkTagID, chalk.getVehicle().getPlateNumber());

        holder.chalkLocation.setText(getTireChalkValveStemLocationText(chalk));
        convertView.setBackgroundColor(context.getResources().getColor(R.color.t2blue));
        holder.plate.setTextColor(context.getResources().getColor(R.color.white));
        holder.chalkStartTime.setTextColor(context.getResources().getColor(R.color.white));
        holder.chalkLocation.setTextColor(context.getResources().getColor(R.color.white));
        holder.chalkTimer.setTextColor(context.getResources().getColor(R.color.white));

        return convertView;
    }

    public String getPlateNumberText(TireChalk chalk){
        return String.format("%s %s",chalk.getVehicle().getPlateNumber(), chalk.getVehicle().getState().getCode());
    }

    public String getTireChalkCreateDateTimeText(TireChalk chalk){
        DateTime dateTime = chalk.getChalkTime();
        return DateHelper.GetTireChalkDateTimeString(dateTime.toDate());
    }

    /**
     * PeriodType.dayTime keeps days separate, and toStandardHours folds them back into hours, so
     * the hours can exceed 24. getMinutes is only the 0 to 59 minute field. For example, 1 day, 2
     * hours and 5 minutes gives "26:05". Seconds are dropped, and Math.abs shows a chalk time in
     * the future as a positive span.
     */
    public String getTireChalkTimerText(TireChalk chalk){
        DateTime dateTime = chalk.getChalkTime();
        Period period = new Period(dateTime, new DateTime(), PeriodType.dayTime());
        String timerText = String.format("%s:%s", String.format("%02d", Math.abs(period.toStandardHours().getHours())),
                String.format("%02d", Math.abs(period.getMinutes())));
        return timerText;
    }

    public String getTireChalkValveStemLocationText(TireChalk chalk){
        String chalkLocationText =  String.format("%s / %s",
                TireChalkHelper.displayText(chalk.getFirstTireLocation(), chalk.getFirstStemPosition()),
                TireChalkHelper.displayText(chalk.getSecondTireLocation(), chalk.getSecondStemPosition()));
        // Only when both displayText calls return empty strings does the result equal " / ", and
        // then nothing is shown. One empty side, such as "A" and "", still shows "A / ".
        return chalkLocationText.equals(" / ") ? "" : chalkLocationText;
    }
}
