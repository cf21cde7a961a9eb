/*
 * Eight Citation comparators. Four sort ascending by issue date, plate number, state title and
 * violation title, and four sort descending by negating the matching ascending constant, so each
 * pair always stays consistent.
 */
package com.raldanor.enforcement.util;

import com.raldanor.enforcement.data.objects.local.Citation;

import java.util.Comparator;

public enum  CitationSortOrder implements Comparator<Citation> {

    BY_ISSUE_DATE_ASC{
        @Override
        public int compare(Citation lhs, Citation rhs) {
            // A null at any step of the getter chain throws NullPointerException, because no
            // ordering for nulls is applied here or in the other constants.
            return lhs.getIssueDate().compareTo(rhs.getIssueDate());
        }
    },
    BY_LICENSE_PLATES_ASC {
        @Override
        public int compare(Citation lhs, Citation rhs) {
            return lhs.getVehicle().getPlateNumber().compareTo(rhs.getVehicle().getPlateNumber());
        }
    },
    BY_STATE_ASC {
        @Override
        public int compare(Citation lhs, Citation rhs) {
            return lhs.getVehicle().getState().getTitle().compareTo(rhs.getVehicle().getState().getTitle());
        }
    },
    BY_VIOLATION_ASC {
        @Override
        public int compare(Citation lhs, Citation rhs) {
            return lhs.getViolationType().getTitle().compareTo(rhs.getViolationType().getTitle());
        }
    },
    BY_ISSUE_DATE_DESC{
        @Override
        public int compare(Citation lhs, Citation rhs) {
            // Negation reverses the order: if the ascending result is -3 (lhs first), the
            // descending result is 3 (rhs first). Equal pairs stay at 0.
            return -BY_ISSUE_DATE_ASC.compare(lhs,rhs);
        }
    },
    BY_LICENSE_PLATES_DESC {

        @Override
        public int compare(Citation lhs, Citation rhs) {
            return -BY_LICENSE_PLATES_ASC.compare(lhs,rhs);
        }
    },
    BY_STATE_DESC {
        @Override
        public int compare(Citation lhs, Citation rhs) {
            return -BY_STATE_ASC.compare(lhs,rhs);
        }
    },
    BY_VIOLATION_DESC {
        @Override
        public int compare(Citation lhs, Citation rhs) {
            return -BY_VIOLATION_ASC.compare(lhs,rhs);
        }
    };
}
