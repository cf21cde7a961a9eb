/*
 * Stores violation types and locations in the local recent lists, each stamped with the current
 * time in milliseconds, and reads one location back.
 */
package com.raldanor.enforcement.data.managers.implementation;

import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.managers.interfaces.RecentDataManager;
import com.raldanor.enforcement.data.objects.odc.Location;
import com.raldanor.enforcement.data.objects.odc.RecentLocation;
import com.raldanor.enforcement.data.objects.odc.RecentViolationType;
import com.raldanor.enforcement.data.objects.odc.ViolationType;

import java.util.Date;

public class RecentDataManagerImplementation implements RecentDataManager {
    private final QueryResolver resolver;

    public RecentDataManagerImplementation(QueryResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public void addViolationToRecent(ViolationType violationType) {
        // Motor-assistant violation types are skipped and never enter the recent list.
        if (violationType.isMotorAssistant()) return;
        RecentViolationType.GetAllQuery query = new RecentViolationType.GetAllQuery();
        RecentViolationType newRecord = new RecentViolationType(violationType);
        newRecord.setLastUpdated(new Date().getTime());
        resolver.addContent(query, newRecord);
    }

    @Override
    public void addLocationToRecent(Location location) {
        RecentLocation newRecord = new RecentLocation(location);
        RecentLocation.GetAllRecent query = new RecentLocation.GetAllRecent();
        newRecord.setLastUpdated(new Date().getTime());
        resolver.addContent(query, newRecord);
    }

    @Override
    public Location getLastUsedLocation() {
        // Blocks the calling thread until the resolver emits. Takes the first location the
        // GetAllRecent query emits; when it emits none, first() fails and the error is replaced by
        // a new, empty Location, so callers always get a non-null value.
        return resolver
                .resolveContent(RecentLocation.class, new RecentLocation.GetAllRecent())
                .first()
                .onErrorReturn(e -> new Location())
                .toBlocking()
                .first();
    }

}
