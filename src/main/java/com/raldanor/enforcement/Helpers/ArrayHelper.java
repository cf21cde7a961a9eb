/*
 * Provides ready-made comparators for citations, tire chalks and payment-check results, plus
 * helpers that sort a list in place with one of them and optionally reverse it. Each comparator
 * follows a chain of getters and compares the last value by its natural order, so every object
 * along that chain must be non-null. The sort helpers return the same list they were given, now
 * reordered. A separate helper boxes a primitive byte array.
 */
package com.raldanor.enforcement.Helpers;

import com.raldanor.enforcement.DataObjects.CheckPaymentResult;
import com.raldanor.enforcement.data.objects.local.Citation;
import com.raldanor.enforcement.data.objects.local.TireChalk;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ArrayHelper {


    /**
     * Order codes for the sort helpers; only Descending changes their result, since NoSort and
     * Ascending both leave the list in ascending order.
     */
    public static final int Descending = -1, NoSort = 0, Ascending = 1;

    //region Sort Comparators
    public static Comparator<Citation> SortByIssuedDate = new Comparator<Citation>() {
        @Override
        public int compare(Citation lhs, Citation rhs) {
            return lhs.getIssueDate().compareTo(rhs.getIssueDate());
        }
    };

    public static Comparator<Citation> SortByViolation = new Comparator<Citation>() {
        @Override
        public int compare(Citation lhs, Citation rhs) {
            return lhs.getViolationType().getTitle().compareTo(rhs.getViolationType().getTitle());
        }
    };

    public static Comparator<Citation> SortByState= new Comparator<Citation>() {
        @Override
        public int compare(Citation lhs, Citation rhs) {
            return lhs.getVehicle().getState().getTitle().compareTo(rhs.getVehicle().getState().getTitle());
        }
    };

    public static Comparator<Citation> SortByLicensePlate= new Comparator<Citation>() {
        @Override
        public int compare(Citation lhs, Citation rhs) {
            return lhs.getVehicle().getPlateNumber().compareTo(rhs.getVehicle().getPlateNumber());
        }
    };

    public static Comparator<CheckPaymentResult> SortByVehicle = new Comparator<CheckPaymentResult>() {
        @Override
        public int compare(CheckPaymentResult lhs, CheckPaymentResult rhs) {
            return lhs.getVehiclePlateNumber().compareTo(rhs.getVehiclePlateNumber());
        }
    };

    public static Comparator<TireChalk> SortByLicensePlates = new Comparator<TireChalk>() {
        @Override
        public int compare(TireChalk lhs, TireChalk rhs) {
            return lhs.getVehicle().getPlateNumber().compareTo(rhs.getVehicle().getPlateNumber());
        }
    };

    public static Comparator<TireChalk> SortByChalkTime = new Comparator<TireChalk>() {
        @Override
        public int compare(TireChalk lhs, TireChalk rhs) {
            return lhs.getChalkDate().compareTo(rhs.getChalkDate());
        }
    };

    public static Comparator<CheckPaymentResult> SortByCheckPaymentTimeRemaining = new Comparator<CheckPaymentResult>() {
        @Override
        public int compare(CheckPaymentResult lhs, CheckPaymentResult rhs) {
            return lhs.getRemainingTime().compareTo(rhs.getRemainingTime());
        }
    };

    /**
     * Compares space numbers as integers, so "9" sorts before "10", which a plain string
     * comparison would reverse.
     */
    public static Comparator<CheckPaymentResult> SortByCheckPaymentStall = new Comparator<CheckPaymentResult>() {
        @Override
        public int compare(CheckPaymentResult lhs, CheckPaymentResult rhs) {
            return Integer.compare(getInt(lhs), getInt(rhs));
        }

        // Non-numeric space numbers sort first
        private Integer getInt(CheckPaymentResult rhs) {
            // Any exception, including one from a null space number, maps to Integer.MIN_VALUE;
            // such stalls tie with each other and keep their previous relative order because
            // Collections.sort is stable.
            Integer rt;
            try {
                rt = Integer.parseInt(rhs.getSpaceNumber());
            } catch (Exception e) {
                rt = Integer.MIN_VALUE;
            }
            return rt;
        }
    };
    //endregion

    //region Sort Functions
    public static <T> List<T> GetSortedCitations(List<T> citations, Comparator<T> comparator, int order) {
        // A null comparator leaves the list untouched; otherwise a stable ascending sort runs
        // first and Descending simply reverses it, so equal elements also end up in reversed
        // relative order.
        if(comparator != null) {
            Collections.sort(citations, comparator);
            if (order == Descending) {
                Collections.reverse(citations);
            }
        }
        return citations;
    }

    /**
     * Same behaviour as GetSortedCitations, fixed to CheckPaymentResult lists.
     */
    public static List<CheckPaymentResult> GetSortedCheckPaymentResults(List<CheckPaymentResult> citations, Comparator<CheckPaymentResult> comparator, int order) {
        if(comparator != null) {
            Collections.sort(citations, comparator);
            if (order == Descending) {
                Collections.reverse(citations);
            }
        }
        return citations;
    }
    //endregion

    //region Byte Helpers
    public static Byte[] bytesToBytes(byte[] primBytes) {
        // Null input gives null and an empty array gives an empty Byte array; otherwise each
        // primitive is boxed into the same index.
        if (primBytes == null)
            return null;
        if (primBytes.length == 0)
            return new Byte[] {};
        Byte[] bytes = new Byte[primBytes.length];
        for (int i = 0; i < primBytes.length; ++i) {
            bytes[i] = new Byte(primBytes[i]);
        }
        return bytes;
    }
    //endregion
}
