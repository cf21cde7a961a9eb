/*
 * Serializable in-memory holder for citation flow flags and a vehicle list, with plain getters and
 * setters that do no checks and no persistence.
 */
package com.raldanor.enforcement.Settings;

import com.raldanor.enforcement.data.objects.Vehicle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CitationFlowSettings implements Serializable {
	private boolean isPrintStarted;
	private boolean isNeedDefaultExposure;
	private boolean isCitationFlowPaused;
	private boolean isPlateBarcodeScanned;
	private boolean isPermitBarcodeScanned;
	private boolean isFromDetectedViolations;
	/**
	 * Starts as an empty list, so the getter returns a non-null list until a setter replaces it;
	 * serializing this object needs every element to be serializable.
	 */
	private List<Vehicle> vehiclesCache = new ArrayList<>();

	public boolean isPrintStarted() {
		return isPrintStarted;
	}

	public void setPrintStarted(boolean printStarted) {
		isPrintStarted = printStarted;
	}

	public boolean isNeedDefaultExposure() {
		return isNeedDefaultExposure;
	}

	public void setNeedDefaultExposure(boolean needDefaultExposure) {
		isNeedDefaultExposure = needDefaultExposure;
	}

	public boolean isCitationFlowPaused() {
		return isCitationFlowPaused;
	}

	public void setCitationFlowPaused(boolean citationFlowPaused) {
		isCitationFlowPaused = citationFlowPaused;
	}

	public boolean isPlateBarcodeScanned() {
		return isPlateBarcodeScanned;
	}

	public void setPlateBarcodeScanned(boolean plateBarcodeScanned) {
		isPlateBarcodeScanned = plateBarcodeScanned;
	}

	public boolean isPermitBarcodeScanned() {
		return isPermitBarcodeScanned;
	}

	public void setPermitBarcodeScanned(boolean permitBarcodeScanned) {
		isPermitBarcodeScanned = permitBarcodeScanned;
	}

	public List<Vehicle> getVehiclesCache() {
		// Returns the live list, so callers' additions and removals change this object directly.
		return vehiclesCache;
	}

	public void setVehiclesCache(List<Vehicle> vehiclesCache) {
		// Keeps the given reference without copying, so later changes to that list show up here.
		this.vehiclesCache = vehiclesCache;
	}
}
