/*
 * Shows TireChalk records in a RecyclerView and publishes row taps as a stream. setTireChalks
 * replaces the list, and onBindViewHolder binds each holder and attaches a listener that pushes
 * its record into a PublishSubject exposed through getItemClicks. remove and itemChanged update
 * single rows, and cleanTireChalks empties the list. Subscribers receive only taps made after they
 * subscribe, since a PublishSubject does not replay.
 */
package com.raldanor.enforcement.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldanor.enforcement.Helpers.DateHelper;
import com.raldanor.enforcement.Helpers.TireChalkHelper;
import com.raldanor.enforcement.R;
import com.raldanor.enforcement.data.objects.local.TireChalk;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.joda.time.DateTime;
import org.joda.time.Period;

public class TireChalkRecordsAdapter extends RecyclerView.Adapter<TireChalkRecordsAdapter.ViewHolder> {

    private final PublishSubject<TireChalk> onClickItemSubject = PublishSubject.create();
    protected List<TireChalk> data;
    protected LayoutInflater inflater;

    public TireChalkRecordsAdapter(Context context) {
        // Built from the constructor's context and reused for every row, whatever parent is
        // passed.
        inflater = LayoutInflater.from(context);
    }

    public void setTireChalks(List<TireChalk> trelist) {
        data = trelist;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.tire_chalk_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final TireChalk trec = data.get(position);
        holder.bind(trec);
        // Reset on each bind, so a recycled row emits the record it currently shows.
        holder.itemView.setOnClickListener(v -> onClickItemSubject.onNext(trec));
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    public Observable<TireChalk> getItemClicks() {
        return onClickItemSubject;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtChalkTimer) TextView txtChalkTimer;
        @BindView(R.id.txtRowData1) TextView plateData;
        @BindView(R.id.txtRowData2) TextView date;
        @BindView(R.id.txtRowData3) TextView location;


        protected TireChalk data;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(TireChalk trec) {
            data = trec;

            String plateNumber = trec.getVehicle().getPlateNumber();
            String state = trec.getVehicle().getState().getCode();
            plateData.setText(String.format("%s %s",plateNumber,state));

            // Years and months are checked first, because Joda's toStandardHours cannot convert
            // them. Below that, days and weeks fold into hours: chalked 1 day 3 h 7 min ago reads
            // 27:07.
            Period diff = new Period(trec.getChalkTime(), new DateTime());
            if (diff.getYears() > 0) {
                txtChalkTimer.setText(String.format(Locale.US, "%02d year(s)", diff.getYears()));
            } else if (diff.getMonths() > 0) {
                txtChalkTimer.setText(String.format(Locale.US, "%02d month(s)", diff.getMonths()));
            } else {
                // Math.abs keeps a chalk time slightly in the future from showing minus signs.
                txtChalkTimer.setText(String.format(Locale.US, "%02d:%02d", Math.abs(diff.toStandardHours().getHours()), Math.abs(diff.getMinutes())));
            }

            location.setText(
                    String.format("%s/%s",TireChalkHelper.displayText(trec.getFirstTireLocation(),trec.getFirstStemPosition()),
                            TireChalkHelper.displayText(trec.getSecondTireLocation(),trec.getSecondStemPosition()))
                    );

            date.setText(DateHelper.GetTireChalkDateTimeString(trec.getChalkTime().toDate()));
        }
    }

    public void itemChanged(TireChalk event) {
        // Needs a list from setTireChalks, and finds the row with TireChalk.equals.
        notifyItemChanged(data.indexOf(event));
    }

    public void cleanTireChalks() {
        // With data null, getItemCount reports zero rows.
        data = null;
        notifyDataSetChanged();
    }

    public void remove(TireChalk trec) {
        // Matches by local UUID rather than equals, so a different instance with the same UUID
        // still removes the stored record.
        List<UUID> tireUUIDs = Observable.fromIterable(data)
                .map(TireChalk::getLocalUUID)
                .toList()
                .blockingGet();
        int position = tireUUIDs.indexOf(trec.getLocalUUID());

        // A record that is not in the list leaves the adapter unchanged.
        if(position >= 0) {
            // Removes from the very list passed to setTireChalks, so the caller sees the removal,
            // and that list must allow removal.
            data.remove(position);
            notifyItemRemoved(position);
        }
    }
}
