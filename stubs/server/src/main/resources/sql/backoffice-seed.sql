-- Stand-in for the back office: seed rows of the server's own tables (backoffice-schema.sql).

-- AutoApproveDevices 1: a device is authorized on its first login; 0 leaves it pending (the login
-- answers 402, which the app shows as "pending authorization").
INSERT INTO BO_SETTING (NAME, VALUE) VALUES
    ('AutoApproveDevices', '1');

INSERT INTO BO_FEATURE_TOGGLE (NAME, VALUE) VALUES
    ('UseIncrementalTireChalking', 0),
    ('ResendFailedCitationUploads', 1);

INSERT INTO BO_VEHICLE_CONFIG (MDG_UID, PLATE_REGEX, PLATE_REGEX_FRIENDLY) VALUES
    (1, '^[A-Z0-9 -]{1,8}$', '1 to 8 letters, digits, spaces or dashes'),
    (2, '^[A-Z0-9 -]{1,8}$', '1 to 8 letters, digits, spaces or dashes'),
    (3, '^[A-Z0-9 -]{1,8}$', '1 to 8 letters, digits, spaces or dashes');

-- Pay stations: 1 Main St (spaces 1-20), 2 Market St (101-130), 3 College Lot A (1-50).
INSERT INTO BO_PARKING_RIGHT (UID, PBS_UID, SPACE_NUMBER, PLATE, STATE_CODE, PURCHASE_OFFSET_MIN,
        EXPIRATION_OFFSET_MIN, OCCUPIED_OFFSET_MIN, UNOCCUPIED_OFFSET_MIN) VALUES
    (1, 1, '3', '7ABC123', 'CA', -30, 90, -32, NULL),
    (2, 1, '4', '8XYZ789', 'CA', -120, -20, -121, NULL),
    (3, 1, '7', 'EV2024', 'CA', -10, 5, -11, NULL),
    (4, 1, '12', NULL, NULL, -200, -80, -201, -70),
    (5, 2, '105', '6GHJ321', 'OR', -45, 75, -46, NULL),
    (6, 2, '110', '5DEF456', 'NV', -300, -60, -301, NULL),
    (7, 3, NULL, '7ABC123', 'NV', -15, 105, -16, NULL),
    (8, 3, NULL, 'EV2024', 'CA', -240, -10, -241, NULL),
    (9, 1, '9', '6GHJ321', 'OR', -10, 1440, -11, NULL);

INSERT INTO BO_LPR_CLIENT (CLIENT_ID, CLIENT_SECRET, CUSTOMER_ID) VALUES
    ('mobile-enforcement', 'lpr-secret-1001', 1001);

INSERT INTO BO_LPR_USER (USER_NAME, PASSWORD, CUSTOMER_ID) VALUES
    ('lpr-device-user', 'lpr-pass-1001', 1001);

INSERT INTO BO_LPR_ZONE (CUSTOMER_ID, ENFORCEMENT_ZONE) VALUES
    (1001, 'DOWNTOWN'),
    (1001, 'UNIVERSITY'),
    (1001, 'HARBOR');

-- Hits (status 1 = new). Times are set when the database is built.
INSERT INTO BO_LPR_READ (LPR_READ_ID, LINK_CUSTOMER_ID, OFFICER_ID, STATUS, OFFICER_USER_NAME, PLATE, PLATE_STATE,
        LATITUDE, LONGITUDE, CHALK_START_UTC, CHALK_END_UTC, ENFORCEMENT_ZONE, HIT_TYPE, COMPLETED_REASON,
        VIOLATION_REASON, PERMIT_NUMBER, MEA_USER_ID, TIME_STAMP_UTC, CREATE_UTC, UPDATE_UTC, STREET_NAME, CIVIC_NUMBER) VALUES
    ('3f1c2a9e-0b5d-4c1e-9a7e-1d2b3c4d5e01', 1001, NULL, 1, 'lpr-vehicle-01', '7ABC123', 'CA', 37.80440, -122.27120,
        strftime('%Y-%m-%dT%H:%M:%fZ', 'now', '-3 hours'), strftime('%Y-%m-%dT%H:%M:%fZ', 'now', '-1 hours'),
        'DOWNTOWN', 'Overtime', NULL, 'Overtime Parking 2 Hr', NULL, NULL,
        strftime('%Y-%m-%dT%H:%M:%fZ', 'now', '-1 hours'), strftime('%Y-%m-%dT%H:%M:%fZ', 'now', '-1 hours'),
        strftime('%Y-%m-%dT%H:%M:%fZ', 'now', '-1 hours'), 'Main St', '100'),
    ('3f1c2a9e-0b5d-4c1e-9a7e-1d2b3c4d5e02', 1001, NULL, 1, 'lpr-vehicle-01', '8XYZ789', 'CA', 37.80510, -122.27300,
        NULL, NULL, 'DOWNTOWN', 'Scofflaw', NULL, 'Tow eligible', NULL, NULL,
        strftime('%Y-%m-%dT%H:%M:%fZ', 'now', '-50 minutes'), strftime('%Y-%m-%dT%H:%M:%fZ', 'now', '-50 minutes'),
        strftime('%Y-%m-%dT%H:%M:%fZ', 'now', '-50 minutes'), 'Main St', '200'),
    ('3f1c2a9e-0b5d-4c1e-9a7e-1d2b3c4d5e03', 1001, NULL, 1, 'lpr-vehicle-02', '6GHJ321', 'OR', 37.87190, -122.25850,
        NULL, NULL, 'UNIVERSITY', 'Permit', NULL, 'No Valid Permit Displayed', NULL, NULL,
        strftime('%Y-%m-%dT%H:%M:%fZ', 'now', '-30 minutes'), strftime('%Y-%m-%dT%H:%M:%fZ', 'now', '-30 minutes'),
        strftime('%Y-%m-%dT%H:%M:%fZ', 'now', '-30 minutes'), 'College Ave', '400'),
    ('3f1c2a9e-0b5d-4c1e-9a7e-1d2b3c4d5e04', 1001, NULL, 1, 'lpr-vehicle-02', '4KLM555', 'CA', 37.79520, -122.27650,
        strftime('%Y-%m-%dT%H:%M:%fZ', 'now', '-4 hours'), strftime('%Y-%m-%dT%H:%M:%fZ', 'now', '-2 hours'),
        'HARBOR', 'Overtime', NULL, 'Overtime Parking 2 Hr', NULL, NULL,
        strftime('%Y-%m-%dT%H:%M:%fZ', 'now', '-20 minutes'), strftime('%Y-%m-%dT%H:%M:%fZ', 'now', '-20 minutes'),
        strftime('%Y-%m-%dT%H:%M:%fZ', 'now', '-20 minutes'), 'Harbor Dr', '12');

-- Image types as in lpr/models/LprReadImageType.kt. The first two are the context and plate
-- pictures the LPR dialogs show.
INSERT INTO BO_LPR_IMAGE (LPR_READ_ID, IMAGE_ID, TYPE, CONTENT_TYPE, DATA) VALUES
    ('3f1c2a9e-0b5d-4c1e-9a7e-1d2b3c4d5e01', 'img-0101', 'CONTEXT', 'image/png', NULL),
    ('3f1c2a9e-0b5d-4c1e-9a7e-1d2b3c4d5e01', 'img-0102', 'PLATE', 'image/png', NULL),
    ('3f1c2a9e-0b5d-4c1e-9a7e-1d2b3c4d5e01', 'img-0103', 'CONTEXT_THUMBNAIL', 'image/png', NULL),
    ('3f1c2a9e-0b5d-4c1e-9a7e-1d2b3c4d5e01', 'img-0104', 'PLATE_THUMBNAIL', 'image/png', NULL),
    ('3f1c2a9e-0b5d-4c1e-9a7e-1d2b3c4d5e02', 'img-0201', 'CONTEXT', 'image/png', NULL),
    ('3f1c2a9e-0b5d-4c1e-9a7e-1d2b3c4d5e02', 'img-0202', 'PLATE', 'image/png', NULL),
    ('3f1c2a9e-0b5d-4c1e-9a7e-1d2b3c4d5e03', 'img-0301', 'CONTEXT', 'image/png', NULL),
    ('3f1c2a9e-0b5d-4c1e-9a7e-1d2b3c4d5e03', 'img-0302', 'PLATE', 'image/png', NULL),
    ('3f1c2a9e-0b5d-4c1e-9a7e-1d2b3c4d5e04', 'img-0401', 'CONTEXT', 'image/png', NULL),
    ('3f1c2a9e-0b5d-4c1e-9a7e-1d2b3c4d5e04', 'img-0402', 'PLATE', 'image/png', NULL),
    ('3f1c2a9e-0b5d-4c1e-9a7e-1d2b3c4d5e04', 'img-0403', 'CONTEXT_CHALK', 'image/png', NULL),
    ('3f1c2a9e-0b5d-4c1e-9a7e-1d2b3c4d5e04', 'img-0404', 'WHEEL_CHALK', 'image/png', NULL);
