/*
 * Provides a fixed catalogue of officer activity kinds as shared GenericListItem constants, each
 * with a display text, a numeric UID and a short code.
 */
package com.raldanor.enforcement.DataObjects;

public class OffcerActivityTypes {

    /**
     * UIDs run 1 to 10, 12 to 17 and 19. Because GenericListItem equality uses only the UID, an
     * item built elsewhere with UID 4 equals PlateLookup whatever its text or code. These are
     * shared static instances, so changing one changes it for every user.
     */
    public static GenericListItem
            LoggedIn = new GenericListItem("User logged in", 1, "USRLOGON"),
            LoggedOff = new GenericListItem("User logged off", 2, "USEREXIT"),
            EnteredSearchScreen = new GenericListItem("Entered the search screen",3, "ENTSERCH"),
            PlateLookup = new GenericListItem("Search for plate",4, "PLTLUKUP"),
            EnteredCitaiton = new GenericListItem("Entered citation",5, "ENTRCITE"),
            CompletedCitation = new GenericListItem("Completed citation",6, "COMPCITE"),
            ReprintedCitation = new GenericListItem("Reprinted citation", 7, "REPRNTCT"),
            CancelledCitationEntry = new GenericListItem("Canceled cite entry", 8, "CANCLCIT"),
            VoidedCitation = new GenericListItem("Voided citation",9, "VOIDCITE"),
            PermitLookup = new GenericListItem("Searched for permit",10, "PRMLUKUP"),

            StartTireChalk = new GenericListItem("Began chalk", 12, "STRTCHLK"),
            SavedChalkRecord = new GenericListItem("Saved chalk record", 13, "SAVEDCHK"),
            RestartChalkClock = new GenericListItem("Restarted chalk clock", 14, "RESETCLK"),
            DeleteChalkRecord = new GenericListItem("Delete chalk record", 15, "DELCHALK"),
            CitationFromTireChalk = new GenericListItem("Entering cite from chalk", 16, "CHK2CITE"),
            QuitChalk = new GenericListItem("Quit chalk without save", 17, "ESCCHALK"),
            ChalkEdit = new GenericListItem("Edited tire chalk", 19, "CLKNEDT");
}
