package com.raldanor.enforcement.data.services;

import com.raldanor.enforcement.data.objects.Event;

import java.util.List;

/**
 * Events at one location, by location uid.
 */
public interface EventsService extends DataService<Integer, ServiceResponse<List<Event>>> {
}
