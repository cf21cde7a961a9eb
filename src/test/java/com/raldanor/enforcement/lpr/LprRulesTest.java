/*
 * Tests the presenters without their fragments: a nested Screen plays the view, feeding events in
 * through a PublishSubject and recording every state the presenter sends, and the tests filter
 * those states by type. Each test still signs an officer in on a Host. Screen.until advances that
 * host's clock 50 ms per round until the recorded states meet a condition, for up to 20 seconds of
 * wall time. The list checks clear the recorded states before reading each answer, so each order
 * is taken from what that step alone produced.
 */
package com.raldanor.enforcement.lpr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.gson.Gson;
import com.raldanor.enforcement.AppTestRunner;
import com.raldanor.enforcement.Host;
import com.raldanor.enforcement.Officer;
import com.raldanor.enforcement.data.objects.Vehicle;
import com.raldanor.enforcement.data.objects.local.LPRRead;
import com.raldanor.enforcement.data.objects.local.LPRZone;
import com.raldanor.enforcement.data.objects.odc.State;
import com.raldanor.enforcement.lpr.details.LprDetailsPresenter;
import com.raldanor.enforcement.lpr.details.LprDetailsScreenEventStateChange;
import com.raldanor.enforcement.lpr.details.LprDetailsScreenEventUI;
import com.raldanor.enforcement.lpr.details.PaymentResultState;
import com.raldanor.enforcement.lpr.details.items.BarType;
import com.raldanor.enforcement.lpr.details.items.ParkingRightsViewModel;
import com.raldanor.enforcement.lpr.list.ItemViewModel;
import com.raldanor.enforcement.lpr.list.ListScreenEventStateChange;
import com.raldanor.enforcement.lpr.list.ListScreenEventUI;
import com.raldanor.enforcement.lpr.list.ListScreenPresenter;
import com.raldanor.enforcement.lpr.map.MapScreenEventStateChange;
import com.raldanor.enforcement.lpr.map.MapScreenEventUI;
import com.raldanor.enforcement.lpr.map.MapScreenPresenter;
import com.raldanor.enforcement.lpr.models.Pin;
import com.raldanor.enforcement.lpr.models.PinType;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The rules the detected-violations screens rest on, through their presenters as the screens drive them, against the
 * back-office stand-in: map pins, list order and zones, who may unclaim a hit, and the parking rights' states.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public class LprRulesTest {

    @Test
    public void mapPinsListOrderZonesAndClaims() throws Exception {
        Host host = new Host("lpr-rules");
        Officer.loggedIn(host, "officer1", "pass1234");
        BackOffice.position(37.8049, -122.2711);

        // map: the list's area is the first zoom; each open hit is a pin by its status, each officer's position one more
        Screen<MapScreenEventUI, MapScreenEventStateChange> map = new Screen<>(new MapScreenPresenter());
        // This area contains the position set just above. It goes in with Init, and the first
        // ZoomMapToBounds must carry it back unchanged.
        LatLngBounds area = new LatLngBounds(new LatLng(37.79, -122.28), new LatLng(37.81, -122.27));
        map.events.onNext(new MapScreenEventUI.Init(area, true));
        // The presenter gets Init first and MapFragmentReady second, as the two events are sent
        // here.
        map.events.onNext(MapScreenEventUI.MapFragmentReady.INSTANCE);
        // Pins arrive one AddPin at a time. The wait ends once at least one officer pin and one
        // hit pin have been added, and the pins are collected in the order they were sent.
        List<Pin> pins = map.until(host, MapScreenEventStateChange.AddPin.class, s -> s.stream().anyMatch(a -> a.getPin().getPinType() == PinType.PEO)
                && s.stream().anyMatch(a -> a.getPin().getPinType() == PinType.HIT)).stream()
                .map(MapScreenEventStateChange.AddPin::getPin).collect(Collectors.toList());
        assertEquals(area, map.first(MapScreenEventStateChange.ZoomMapToBounds.class).getLatLngBounds());
        // Exactly one officer pin is expected among all those added, and it must be titled Parking
        // Officer Brooks.
        assertEquals(Arrays.asList("Parking Officer Brooks"), pins.stream().filter(p -> p.getPinType() == PinType.PEO)
                .map(Pin::getTitle).collect(Collectors.toList()));
        assertTrue(pins.stream().anyMatch(p -> p.getPinType() == PinType.HIT && ((LPRRead) p.getData()).getPlate().equals("7ABC123")));

        // list: newest first, then by plate up and down, then by time oldest first; only zones that hold hits
        Screen<ListScreenEventUI, ListScreenEventStateChange> list = new Screen<>(new ListScreenPresenter());
        list.events.onNext(new ListScreenEventUI.SelectZoneItemClicked(new LPRZone("DOWNTOWN")));
        assertEquals("8XYZ789 7ABC123", plates(list, host));
        list.events.onNext(ListScreenEventUI.SortByPlateClicked.INSTANCE);
        assertEquals("7ABC123 8XYZ789", plates(list, host));
        list.events.onNext(ListScreenEventUI.SortByPlateClicked.INSTANCE);
        assertEquals("8XYZ789 7ABC123", plates(list, host));
        list.events.onNext(ListScreenEventUI.SortByTimeClicked.INSTANCE);
        assertEquals("7ABC123 8XYZ789", plates(list, host));
        // The last plates call cleared the recorded states, so this needs a NewZoneList sent since
        // then. With none, get fails on an empty list.
        List<String> zones = list.last(ListScreenEventStateChange.NewZoneList.class).getList().stream()
                .map(LPRZone::getEnforcementZone).collect(Collectors.toList());
        assertTrue(zones.toString(), zones.contains("DOWNTOWN") && !zones.contains("NOWHERE"));

        // claims: only the officer who claimed a hit is offered to unclaim it; in dismiss mode a tap opens nothing
        list.events.onNext(new ListScreenEventUI.HitClicked(hit("2", "1")));
        list.events.onNext(new ListScreenEventUI.HitClicked(hit("2", "2")));
        list.events.onNext(ListScreenEventUI.DismissClicked.INSTANCE);
        // In dismiss mode, a tap on a hit with status 1 and no claiming user must start no
        // loading.
        list.events.onNext(new ListScreenEventUI.HitClicked(hit("1", null)));
        // The presenter's answers are counted rather than awaited, so half a second of app time
        // runs first.
        host.passTime(500);
        // Both counts cover only the states sent since the last plates call cleared the list, that
        // is, from the sort by time onward.
        assertEquals(1, list.all(ListScreenEventStateChange.ShowUnclaimHitDialog.class).size());
        assertEquals(0, list.all(ListScreenEventStateChange.ShowLoading.class).size());
    }

    @Test
    public void parkingRightsAreValidExpiringSoonOrExpired() throws Exception {
        Host host = new Host("lpr-rights");
        Officer.loggedIn(host, "officer1", "pass1234");
        // the seed's rights end 90 minutes on, 5 minutes on (yellow time is 10) and 20 minutes ago
        assertEquals(PaymentResultState.VALID, rights(host, "7ABC123"));
        assertEquals(PaymentResultState.EXPIRATION_SOON, rights(host, "EV2024"));
        assertEquals(PaymentResultState.EXPIRED, rights(host, "8XYZ789"));
    }

    /**
     * Sends the details presenter Init for a California vehicle with the given plate, then a click
     * on the parking-rights bar. It returns the state of the first rights row in the newest list.
     */
    private static PaymentResultState rights(Host host, String plate) throws Exception {
        Vehicle vehicle = new Vehicle();
        vehicle.setPlateNumber(plate);
        vehicle.setState(new State("California", 1, "CA"));
        Screen<EventUI, LprDetailsScreenEventStateChange> details = new Screen<>(new LprDetailsPresenter());
        details.events.onNext(new LprDetailsScreenEventUI.Init(vehicle, null, Arrays.asList(Uri.EMPTY, Uri.EMPTY)));
        details.events.onNext(new LprDetailsScreenEventUI.BarClicked(BarType.PARKING_RIGHTS));
        // Only the newest list counts. An earlier list without rights rows, sent before the bar
        // opened, does not end the wait.
        List<LprDetailsScreenEventStateChange.NewList> lists = details.until(host, LprDetailsScreenEventStateChange.NewList.class,
                s -> s.get(s.size() - 1).getList().stream().anyMatch(m -> m instanceof ParkingRightsViewModel));
        // The wait above ensures that a rights row exists, so orElse(null) is not reached on this
        // path.
        return lists.get(lists.size() - 1).getList().stream().filter(m -> m instanceof ParkingRightsViewModel)
                .map(m -> ((ParkingRightsViewModel) m).getState()).findFirst().orElse(null);
    }

    private static String plates(Screen<ListScreenEventUI, ListScreenEventStateChange> list, Host host) throws Exception {
        // Clearing first makes get(0) the first list sent after the event just given, not one left
        // over from an earlier step.
        list.states.clear();
        return list.until(host, ListScreenEventStateChange.NewList.class, s -> !s.isEmpty()).get(0).getList().stream()
                .map(m -> ((ItemViewModel) m).getPlate()).collect(Collectors.joining(" "));
    }

    /**
     * Builds the hit from JSON, with the status written in as a bare number. For example, hit("2",
     * "1") gives …"plateState":"CA","status":2,"meaUserId":"1"}. A null user leaves meaUserId out,
     * so Gson leaves that field unset.
     */
    private static LPRRead hit(String status, String meaUserId) {
        return new Gson().fromJson("{\"lprReadId\":\"3f1c2a9e-0b5d-4c1e-9a7e-1d2b3c4d5e99\",\"plate\":\"1AAA111\",\"plateState\":\"CA\","
                + "\"status\":" + status + (meaUserId == null ? "" : ",\"meaUserId\":\"" + meaUserId + "\"") + "}", LPRRead.class);
    }

    /** A screen as the fragments are one: it shows each state the presenter sends, and sends it events. */
    private static final class Screen<E extends EventUI, S extends EventStateChange> implements Mvp.View<E, S> {
        /**
         * A PublishSubject passes on only events sent after a subscriber joins. The constructor
         * attaches the presenter before any test sends events.
         */
        final Subject<E> events = PublishSubject.create();
        /**
         * Holds every state sent, in order. plates clears it between steps.
         */
        final List<S> states = new ArrayList<>();
        private final Mvp.Presenter<E, S> presenter;

        Screen(Mvp.Presenter<E, S> presenter) {
            this.presenter = presenter;
            // Subscribing before attachView records any state the presenter sends while it
            // attaches.
            presenter.getChangeStateEvents().subscribe(this::render);
            presenter.attachView(this);
        }

        @Override
        public Subject<E> getEvents() {
            return events;
        }

        @Override
        public Mvp.Presenter<E, S> getPresenter() {
            return presenter;
        }

        @Override
        public synchronized void render(S state) {
            states.add(state);
        }

        synchronized <T> List<T> all(Class<T> type) {
            return states.stream().filter(type::isInstance).map(type::cast).collect(Collectors.toList());
        }

        <T> T first(Class<T> type) {
            // first and last throw when no state of the type has been recorded since the last
            // clear.
            return all(type).get(0);
        }

        <T> T last(Class<T> type) {
            List<T> all = all(type);
            return all.get(all.size() - 1);
        }

        /** Lets the app run until the states of {@code type} sent so far meet {@code done}; returns them. */
        <T> List<T> until(Host host, Class<T> type, Predicate<List<T>> done) throws Exception {
            // Same loop as the job tests' until: a 20-second wall-clock deadline and 50 ms of app
            // time per round. On timeout, the message lists every recorded state.
            long end = System.currentTimeMillis() + 20_000;
            while (!done.test(all(type))) {
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("waited in vain for " + type.getSimpleName() + ", got " + states);
                }
                Thread.sleep(50);
                host.passTime(50);
            }
            return all(type);
        }
    }
}
