-- Stand-in for the back office: seed rows of the offline data cache (tables in odc-schema.sql).
-- Small and plain. ${BASE_URL} is replaced by the server's own base URL (for example
-- http://127.0.0.1:8080/) when it builds its database and again in every ODC it serves.
--
-- Users (password in brackets; USR_PASSWORD = md5(password || user name)):
--   officer1 [pass1234]  Field Officers (group 1), may void citations
--   officer2 [pass5678]  Field Officers (group 1)
--   super1   [boss1234]  Supervisors (group 2), supervisor

-- Application settings. 116 is the flex version; 638 and 643-648 are the LPR settings
-- (Settings/LprODCSettings.kt): 638 OAuth server, 643 link customer id, 644 LPR read URL,
-- 645 client id, 646 user name, 647 password, 648 client secret.
INSERT INTO CONFIG_APPLICATION (CAP_UID, CAP_NAME, CAP_VALUE) VALUES
    (116, 'FlexVersion', '17.8.280'),
    (200, 'AccumulationCountStartDate', '01/01/2024'),
    (201, 'AccumulationCutoffAge', '365'),
    (638, 'LprAuthServerUri', '${BASE_URL}lpr-auth/'),
    (643, 'LprLinkCustomerId', '1001'),
    (644, 'LprReadUrl', '${BASE_URL}lpr/'),
    (645, 'LprClientId', 'mobile-enforcement'),
    (646, 'LprUserName', 'lpr-device-user'),
    (647, 'LprPassword', 'lpr-pass-1001'),
    (648, 'LprClientSecret', 'lpr-secret-1001');

INSERT INTO STATE_MLKP (STL_UID, STL_CODE, STL_DESCRIPTION) VALUES
    (1, 'CA', 'California'),
    (2, 'NV', 'Nevada'),
    (3, 'OR', 'Oregon'),
    (4, 'WA', 'Washington'),
    (5, 'AZ', 'Arizona'),
    (6, 'NY', 'New York'),
    (7, 'TX', 'Texas'),
    (8, 'FL', 'Florida'),
    (9, 'MA', 'Massachusetts'),
    (10, 'UT', 'Utah'),
    (65, 'NP', 'No Plate');

INSERT INTO CON_ZONE_LKP (CZL_UID, CZL_CODE, CZL_DESCRIPTION, CZL_IS_ACTIVE) VALUES
    (1, 'DT', 'Downtown', 1),
    (2, 'UNV', 'University', 1),
    (3, 'HBR', 'Harbor', 1),
    (4, 'OLD', 'Old Town', 0);

INSERT INTO CON_LOCATION_MLKP (CLM_UID, CLM_CODE, CLM_DESCRIPTION, CZL_UID_ZONE, CLM_IS_ACTIVE, CLM_IS_FIELD_DATA) VALUES
    (101, 'MAIN-100', '100 Main St', 1, 1, 1),
    (102, 'MAIN-200', '200 Main St', 1, 1, 1),
    (103, 'MKT-300', '300 Market St', 1, 1, 1),
    (104, 'COL-LOTA', 'College Ave Lot A', 2, 1, 1),
    (105, 'COL-400', '400 College Ave', 2, 1, 1),
    (106, 'PIER-1', 'Pier 1 Parking', 3, 1, 1),
    (107, 'HBR-DR', 'Harbor Dr', 3, 1, 1),
    (108, 'OLD-MILL', 'Old Mill Rd', 4, 0, 1);

INSERT INTO CON_VIOLATION_CODE_MLKP (VIC_UID, VIC_CODE, VIC_DESCRIPTION, VIC_BASE_AMOUNT, VIC_IS_METER_VIOLATION,
        VIC_CHALK_TIME, VIC_IS_MOTOR_ASSIST, VIC_IS_ACCUM_CODE_BASED, VIC_LEGAL_DESCRIPTION, VIC_LONG_DESCRIPTION,
        VIC_IS_ACTIVE, VIC_IS_FIELD_DATA) VALUES
    (1, 'EXPM', 'Expired Meter', 45.00, 1, 0, 0, 0, 'MC 10.44.010', 'Parked at an expired parking meter', 1, 1),
    (2, 'OVT2', 'Overtime Parking 2 Hr', 50.00, 0, 1, 0, 1, 'MC 10.44.020', 'Parked longer than the posted two hour limit', 1, 1),
    (3, 'NOPRM', 'No Valid Permit Displayed', 65.00, 0, 0, 0, 0, 'MC 10.48.100', 'Parked in a permit area without a valid permit', 1, 1),
    (4, 'RDZN', 'Red Zone', 80.00, 0, 0, 0, 0, 'VC 22500(A)', 'Stopped or parked in a red zone', 1, 1),
    (5, 'HYD', 'Within 15 ft of Fire Hydrant', 95.00, 0, 0, 0, 0, 'VC 22514', 'Parked within fifteen feet of a fire hydrant', 1, 1),
    (6, 'DBL', 'Double Parking', 110.00, 0, 0, 0, 0, 'VC 22500(H)', 'Double parked on the roadway', 1, 1),
    (7, 'HCAP', 'Disabled Parking Space', 350.00, 0, 0, 0, 0, 'VC 22507.8', 'Parked in a disabled space without a placard', 1, 1),
    (8, 'MA-JMP', 'Jump Start', 0.00, 0, 0, 1, 0, 'N/A', 'Motorist assistance: jump start', 1, 1),
    (9, 'MA-LOCK', 'Vehicle Lockout', 0.00, 0, 0, 1, 0, 'N/A', 'Motorist assistance: vehicle lockout', 1, 1),
    (10, 'OLDC', 'Retired Code', 20.00, 0, 0, 0, 0, 'MC 10.00.000', 'No longer enforced', 0, 1);

INSERT INTO VIOLATION_ACCUMULATION (VIC_UID_VIOLATION_CODE, VIA_VIOLATION_COUNT, VIA_BASE_AMOUNT) VALUES
    (2, 3, 75.00);

INSERT INTO VIOLATION_ESCALATION (VIC_UID_VIOLATION_CODE, VIE_ISSUE_OFFSET, VIE_ADJUSTMENT_AMOUNT) VALUES
    (1, 21, 25.00),
    (1, 45, 50.00),
    (2, 21, 25.00);

INSERT INTO CON_VOID_REASON_LKP (CVL_UID, CVL_CODE, CVL_DESCRIPTION, CVL_IS_ACTIVE) VALUES
    (1, 'DUP', 'Duplicate citation', 1),
    (2, 'ERR', 'Officer error', 1),
    (3, 'PAID', 'Valid payment shown', 1),
    (4, 'FLEX', 'System error', 1),
    (5, 'PRN', 'Printer failure', 1),
    (6, 'OLD', 'Retired reason', 0);

INSERT INTO CON_STATUS_LKP (CSL_UID, CSL_CODE, CSL_DESCRIPTION) VALUES
    (1, 'OPEN', 'Open'),
    (2, 'PAID', 'Paid'),
    (3, 'VOID', 'Void'),
    (4, 'WARN', 'Warning'),
    (5, 'DISM', 'Dismissed');

INSERT INTO HANDHELD_COMMENT_LKP (HAN_UID, HAN_CODE, HAN_DESCRIPTION, HCT_BITFIELD_COMMENT_TYPE) VALUES
    (1, 'BLK', 'Blocking driveway', 1),
    (2, 'CHALK', 'Tires chalked', 2),
    (3, 'RCPT', 'Receipt expired on dash', 3),
    (4, 'LOC-N', 'North side of street', 4),
    (5, 'LOC-S', 'South side of street', 4);

INSERT INTO VEH_MAKE_LKP (VKL_UID, VKL_CODE, VKL_DESCRIPTION) VALUES
    (1, 'TOYT', 'Toyota'),
    (2, 'HOND', 'Honda'),
    (3, 'FORD', 'Ford'),
    (4, 'CHEV', 'Chevrolet'),
    (5, 'TESL', 'Tesla'),
    (6, 'SUBA', 'Subaru');

-- Each make also has one blank model (VehicleModel.GetBlankModelForMake).
INSERT INTO VEH_MODEL_MLKP (VML_UID, VML_CODE, VML_DESCRIPTION, VKL_UID_MAKE) VALUES
    (1, 'CAMRY', 'Camry', 1),
    (2, 'COROL', 'Corolla', 1),
    (3, 'PRIUS', 'Prius', 1),
    (4, 'RAV4', 'RAV4', 1),
    (5, 'CIVIC', 'Civic', 2),
    (6, 'ACCRD', 'Accord', 2),
    (7, 'CRV', 'CR-V', 2),
    (8, 'F150', 'F-150', 3),
    (9, 'FOCUS', 'Focus', 3),
    (10, 'ESCAP', 'Escape', 3),
    (11, 'MALIB', 'Malibu', 4),
    (12, 'SILVR', 'Silverado', 4),
    (13, 'MOD3', 'Model 3', 5),
    (14, 'MODY', 'Model Y', 5),
    (15, 'OUTBK', 'Outback', 6),
    (16, 'FORST', 'Forester', 6),
    (101, '', '', 1),
    (102, '', '', 2),
    (103, '', '', 3),
    (104, '', '', 4),
    (105, '', '', 5),
    (106, '', '', 6);

INSERT INTO VEH_COLOR_LKP (VCL_UID, VCL_CODE, VCL_DESCRIPTION) VALUES
    (1, 'BLK', 'Black'),
    (2, 'WHI', 'White'),
    (3, 'SIL', 'Silver'),
    (4, 'RED', 'Red'),
    (5, 'BLU', 'Blue'),
    (6, 'GRY', 'Gray'),
    (7, 'GRN', 'Green');

INSERT INTO VEH_STYLE_LKP (VSL_UID, VSL_CODE, VSL_DESCRIPTION) VALUES
    (1, '4D', 'Sedan 4 door'),
    (2, '2D', 'Coupe 2 door'),
    (3, 'SUV', 'Sport utility'),
    (4, 'PK', 'Pickup'),
    (5, 'VAN', 'Van'),
    (6, 'MC', 'Motorcycle');

INSERT INTO VEH_PLATE_TYPE_LKP (VPL_UID, VPL_CODE, VPL_DESCRIPTION) VALUES
    (1, 'PAS', 'Passenger'),
    (2, 'COM', 'Commercial'),
    (3, 'MC', 'Motorcycle'),
    (4, 'DIS', 'Disabled person'),
    (5, 'TRL', 'Trailer');

INSERT INTO VEH_NOT_TYP_LKP (VNL_UID, VNL_CODE, VNL_DESCRIPTION) VALUES
    (1, 'STOLEN', 'Stolen vehicle'),
    (2, 'TOW', 'Tow eligible'),
    (3, 'BOOT', 'Boot eligible'),
    (4, 'OFFICIAL', 'Official vehicle - do not cite');

-- Staff, users, groups --------------------------------------------------------------------------
INSERT INTO STAFF_RESOURCE_MLKP (STF_UID, STF_CODE, STF_DESCRIPTION) VALUES
    (11, 'PEO11', 'Parking Officer Alvarez'),
    (12, 'PEO12', 'Parking Officer Brooks'),
    (13, 'SUP13', 'Supervisor Chen');

INSERT INTO USER_ACCOUNT (USR_UID, USR_NAME, USR_NICKNAME, USR_DESCRIPTION, USR_PASSWORD, USR_IS_ACTIVE, USR_SIGNATURE) VALUES
    (1, 'officer1', 'Alvarez', 'Dana Alvarez', '281652f79b5920d824143b2e0d1ae042', 1, NULL),
    (2, 'officer2', 'Brooks', 'Sam Brooks', 'ed711284e6447db155acbdc74390e533', 1, NULL),
    (3, 'super1', 'Chen', 'Lee Chen', '6df711b88bdceea79584fec3791a0786', 1, NULL);

INSERT INTO USR_STF_REL (USR_UID_MOBILE_DEVICE_USER, STF_UID_STAFF_RESOURCE) VALUES
    (1, 11),
    (2, 12),
    (3, 13);

INSERT INTO USER_SECURITY_SETTING (USR_UID_USER, UST_UID_SECURITY_TYPE, USS_SECURITY_VALUE) VALUES
    (1, 391, 1),
    (3, 392, 1);

-- Group 1 Field Officers, group 2 Supervisors.
INSERT INTO MDG_USR_REL (USR_UID_USER_ACCOUNT, MDG_UID_MOBILE_GROUP) VALUES
    (1, 1),
    (2, 1),
    (3, 2);

-- Dashboard modules: 1 citation, 2 tire chalk, 3 check payment, 4 motorist assist, 5 cross
-- check, 6 stall count, 7 pending records, 8 citation log, 9 citation history, 10 settings,
-- 12 detected violations (LPR).
INSERT INTO MOBILE_APP_SCREEN_ORDER (MDG_UID_DEVICE_GROUP, MSO_POSITION, MAS_UID_SCREEN) VALUES
    (1, 1, 1), (1, 2, 2), (1, 3, 3), (1, 4, 4), (1, 5, 5), (1, 6, 6),
    (1, 7, 7), (1, 8, 9), (1, 9, 12), (1, 10, 8), (1, 11, 10),
    (2, 1, 1), (2, 2, 2), (2, 3, 3), (2, 4, 12), (2, 5, 9), (2, 6, 7), (2, 7, 10);

INSERT INTO MOBILE_CONFIG_ENF_STATE_ORDER (MES_UID, MDG_UID_DEVICE_GROUP, STL_UID_STATE, MES_POSITION) VALUES
    (1, 1, 1, 1),
    (2, 1, 2, 2),
    (3, 1, 3, 3),
    (4, 2, 1, 1);

INSERT INTO IMAGE_RESOLUTION_MLKP (IRL_UID, IRL_RES_WIDTH, IRL_RES_HEIGHT) VALUES
    (1, 640, 480),
    (2, 1024, 768),
    (3, 1280, 960);

INSERT INTO MOBILE_CONFIG_ENF_CITATION (MDG_UID_ENF_GRP, IRL_UID_RESOLUTION, MEC_MAKE_SETTING, MEC_MODEL_SETTING,
        MEC_COLOR_SETTING, MEC_STYLE_SETTING, MEC_VIN_SETTING, MEC_LOC_CMT_SETTING, MEC_PER_NUM_SETTING,
        MEC_CHALK_TIME, MEC_SUBLOC_SETTING, MEC_METER_NUM_SETTING, MEC_PLATE_EXP_SETTING, MEC_PUB_CMT_SETTING,
        MEC_PRI_CMT_SETTING, MEC_SUPPRESS_AMT_DUE_NOTE, MEC_SPECIAL_EVENT_NOTIFY, MEC_ALARM_MULTI_CITES,
        MEC_CHECK_PAYMENT_SEARCH, MEC_SCREEN_ONE, MEC_SCREEN_TWO, MEC_SCREEN_THREE, MEC_SCREEN_FOUR,
        MEC_METER_NUM_VIOL_ONLY, MEC_TIRE_CHALK_VIOL_ONLY, MEC_DOUBLE_ENTER_PLATE_NUM, MEC_DOUBLE_ENTER_PER_NUM,
        MEC_FULL_VIN_REQ, MEC_CAPTURE_SIGNATURE, MEC_IMAGE_TIMESTAMP, MEC_IMG_COMPRESSION, MEC_DEF_LAST_PRI_CMT,
        MEC_DEF_LAST_PUB_CMT, MEC_DEF_LAST_LOC_CMT, MEC_DEF_LAST_LOCATION, MEC_DEF_LAST_SUBLOC, MEC_CITE_NUM_FMT,
        STL_UID_DEFAULT_STATE, VPL_UID_DEFAULT_TYPE, MEC_ALLOW_WARN, MEC_DEFAULT_YEAR, MOL_UID_DEFAULT_MONTH,
        MEC_ENABLE_EMAIL_NOTIFICATION) VALUES
    (1, 2, 1, 2, 2, 2, 2, 2, 2, 2, 2, 3, 2, 2, 2, 0, 1, 1, 0, 1, 2, 3, 4, 0, 0, 0, 0, 0, 0, 1, 80, 0, 0, 1, 1, 1, 'T', 1, 1, 1, -1, 0, 0),
    (2, 2, 1, 2, 2, 2, 2, 2, 2, 2, 2, 3, 2, 2, 2, 0, 1, 1, 0, 1, 2, 3, 4, 0, 0, 0, 0, 0, 0, 1, 80, 0, 0, 1, 1, 1, 'S', 1, 1, 1, -1, 0, 0);

INSERT INTO MOBILE_CONFIG_ENF_PRINT (MDG_UID_ENF_GRP, MEP_CITE_PRINT_FMT, MEP_WARN_PRINT_FMT, MEP_CITE_LOG_PRINT_FMT, MEP_MOTOR_ASSIST_PRINT_FMT) VALUES
    (1,
'CITY OF HARBORVIEW
PARKING ENFORCEMENT
NOTICE OF PARKING VIOLATION
Citation No: [01
Date: [04 Time: [03
Location: [12 [13
Zone: [16
Violation: [18 [19
Code: [22
Fine: [20
Plate: [24 State: [25 Type: [29
Make: [32 Model: [34
Color: [36 Style: [38
Permit: [41
<WRAP=40>Remarks: [40</WRAP>
Officer: [08
Device: [10',
'CITY OF HARBORVIEW
PARKING ENFORCEMENT
[17
Warning No: [01
Date: [04 Time: [03
Location: [12 [13
Violation: [18 [19
Plate: [24 State: [25
Make: [32 Color: [36
No fine is due for this warning.
Officer: [08',
'PARKING CITATION LOG
[*CLH
PARKING CITATION LOG
[*CLD=25 Ticket Time Plate Code
[01 [03 [24 [18
[*CLFF',
'CITY OF HARBORVIEW
MOTORIST ASSISTANCE
Service: [19
Date: [04 Time: [03
Location: [12
Plate: [24 [25
Officer: [08'),
    (2,
'CITY OF HARBORVIEW
NOTICE OF PARKING VIOLATION
Citation No: [01
Date: [04 Time: [03
Location: [12
Violation: [18 [19
Fine: [20
Plate: [24 [25
Officer: [08',
'CITY OF HARBORVIEW
[17
Warning No: [01
Date: [04 Time: [03
Violation: [19
Plate: [24 [25
Officer: [08',
'PARKING CITATION LOG
[*CLH
PARKING CITATION LOG
[*CLD=25 Ticket Time Plate Code
[01 [03 [24 [18
[*CLFF',
'MOTORIST ASSISTANCE
Service: [19
Date: [04 Time: [03
Officer: [08');

INSERT INTO MOBILE_CONFIG_ENF_CHALK (MDG_UID_ENF_GRP, MET_MAKE_SETTING, MET_MODEL_SETTING, MET_COLOR_SETTING,
        MET_STYLE_SETTING, MET_MOBILE_SETTING, MET_PLATE_EXP_SETTING, MET_SUBLOC_SETTING, MET_VALVE_STEMS_SETTING,
        MET_RECORD_DAYS_ON_DEVICE, MET_RECORD_HOURS_ON_DEVICE, MET_ACTION_AFTER_CITE, VIC_UID_OVERTIME_VIOLATION,
        MET_RECORD_SECOND_CHALK, MET_UPLOAD_CHALKS, MET_REAL_TIME_VEH_LOOKUP, MET_RESTART_CLOCK_ON_EDIT,
        MET_CHECK_PAYMENT_SEARCH, MET_DISPLAY_VEH_INFO, MET_ALARM_MULTI_CHALKS) VALUES
    (1, 2, 2, 2, 2, 2, 3, 2, 2, 1, 12, 1, 2, 0, 1, 1, 0, 0, 1, 1),
    (2, 2, 2, 2, 2, 2, 3, 2, 2, 1, 12, 1, 2, 0, 1, 1, 0, 0, 1, 1);

INSERT INTO MOBILE_CONFIG_ENF_CK_PAY (MDG_UID_ENF_GRP, MEK_AUTO_REFRESH_MINUTES, VIC_UID_DEFAULT_VIOLATION, MEK_YELLOW_TIME, MEK_PROMPT_NEXT_SPACE) VALUES
    (1, 5, 1, 10, 1),
    (2, 5, 1, 10, 1);

INSERT INTO MOBILE_CONFIG_ENF_ADDL (MDG_UID_ENF_GRP, MEA_ENABLE_GPS_FIX, MEA_GPS_FIX_RATE, MEA_KEEP_CCHECK_DAYS,
        MEA_TOP_LOCATIONS, MEA_TOP_VIOLATIONS, MEA_DL_ODC_CELL, MEA_ENABLE_LICENSE_CAPTURE) VALUES
    (1, 1, 30, 2, 5, 5, 1, 0),
    (2, 1, 30, 2, 5, 5, 1, 0);

-- Vehicles, customers, permits ------------------------------------------------------------------
INSERT INTO VEHICLE (VEH_UID, VEH_PLATE_LICENSE, STL_UID_STATE, VPL_UID_PLATE_TYPE, VEH_PLATE_REG_EXP_YEAR,
        MOL_UID_PLATE_REG_EXP_MONTH, VPS_UID_PLATE_SERIES, VKL_UID_MAKE, VML_UID_MODEL, VCL_UID_COLOR, VSL_UID_STYLE,
        VIN, VEH_IS_SCOFFLAW_CAC, VEH_HAS_NOTIFICATION_CAC) VALUES
    (1, '7ABC123', 1, 1, 2026, 6, 0, 1, 1, 3, 1, '4T1BF1FK5CU123456', 0, 0),
    (2, '8XYZ789', 1, 1, 2025, 12, 0, 2, 5, 1, 1, '2HGFC2F59KH512345', 0, 1),
    (3, '5DEF456', 2, 1, 2027, 3, 0, 3, 8, 2, 4, '1FTEW1EP7JFA12345', 1, 1),
    (4, 'EV2024', 1, 1, 2027, 9, 0, 5, 13, 4, 1, '5YJ3E1EA7KF123456', 0, 0),
    (5, '6GHJ321', 3, 2, 2026, 1, 0, 4, 12, 5, 4, '1GCUYDED5KZ123456', 0, 0),
    (6, '7ABC123', 2, 1, 2026, 11, 0, 6, 15, 7, 3, '4S4BSANC5K3123456', 0, 0),
    (7, '3TWN111', 1, 1, 2026, 4, 0, 3, 10, 2, 3, '1FMCU9GD1KUA12345', 0, 0),
    (8, '3TWN111', 1, 2, 2026, 8, 0, 3, 8, 1, 4, '1FTEW1EP3KFB12345', 0, 0);

INSERT INTO VEHICLE_NOTIFICATION (VEN_UID, VEH_UID_VEHICLE, VNL_UID_TYPE, VEN_NOTE, VEN_START_DATE, VEN_END_DATE) VALUES
    (1, 2, 2, 'Tow eligible: five unpaid citations', '01/15/2025 08:00:00 AM', NULL),
    (2, 3, 3, 'Boot eligible: scofflaw', '02/01/2025 09:30:00 AM', NULL),
    (3, 3, 1, 'Reported stolen, recovered', '06/01/2019 10:00:00 AM', '01/01/2020 00:00:00 AM');

INSERT INTO ENTITY (ENT_UID, ENT_FIRST_NAME, ENT_LAST_NAME, ENT_GROUP_NAME, ENT_ESL_UID) VALUES
    (1, 'Maria', 'Lopez', NULL, 1),
    (2, NULL, NULL, 'Acme Logistics Inc', 2),
    (3, 'John', 'Smith', NULL, 1);

INSERT INTO COR_EMAIL (COE_UID, ENT_UID_ENTITY, COE_EMAIL_ADDRESS) VALUES
    (1, 1, 'maria.lopez@example.com'),
    (2, 2, 'fleet@acme.example.com');

-- VAL_UID_TYPE 1 = registered owner.
INSERT INTO ENT_VEH_REL (EVR_UID, ENT_UID_ENTITY, VEH_UID_VEHICLE, VAL_UID_TYPE, EVR_START_DATE, EVR_END_DATE, EVR_MODIFY_DATE, EVR_EFFECTVE_RANK_CAC) VALUES
    (1, 1, 1, 1, '01/01/2023 12:00:00 AM', NULL, '01/01/2023 12:00:00 AM', 1),
    (2, 2, 4, 1, '03/15/2024 09:00:00 AM', NULL, '03/15/2024 09:00:00 AM', 1),
    (3, 3, 2, 1, '05/01/2022 12:00:00 AM', '05/01/2023 12:00:00 AM', '05/01/2023 12:00:00 AM', 1);

INSERT INTO MOBILE_DEVICE_ENF_VEH_REL (MVD_UID, MVD_VAL_UID, MVD_MDG_UID, MVD_MODIFY_DATE) VALUES
    (1, 1, 1, 1704067200000),
    (2, 1, 2, 1704067200000);

INSERT INTO MOBILE_DEVICE_ENF_ESL_REL (MSD_UID, MSD_MDG_UID, MSD_ESL_UID) VALUES
    (1, 1, 1),
    (2, 1, 2),
    (3, 2, 1),
    (4, 2, 2);

INSERT INTO MOBILE_ENT_SUB_REL (ENT_UID, ESL_UID_SUBCLASS) VALUES
    (1, 1),
    (2, 2),
    (3, 1);

INSERT INTO PER_STATUS_LKP (PSL_UID, PSL_CODE, PSL_DESCRIPTION) VALUES
    (1, 'ACT', 'Active'),
    (2, 'EXP', 'Expired'),
    (3, 'REV', 'Revoked');

INSERT INTO PERMISSION_CLASS_LKP (PEL_UID, PEL_DESCRIPTION) VALUES
    (1, 'Residential Permit'),
    (2, 'Employee Permit'),
    (3, 'Visitor Permit');

INSERT INTO PERMISSION_CONTROL_GROUP (PEC_UID, PEL_UID_PERMISSION_CLASS) VALUES
    (1, 1),
    (2, 2),
    (3, 3);

INSERT INTO PERMISSION (PER_UID, PER_NUMBER, PER_STALL_ID, PST_CODE, PER_EFFECTIVE_END_DATE, ENT_UID_PURCHASING_ENTITY,
        PEC_UID_PERM_CONTROL_GROUP, PSL_UID_STATUS, IS_RESIDENTIAL) VALUES
    (1, 'P1001', 'A-12', 'RES', '12/31/2027 23:59:59 PM', 1, 1, 1, 1),
    (2, 'P1002', NULL, 'STD', '06/30/2027 23:59:59 PM', 2, 2, 1, 0),
    (3, 'P0999', NULL, NULL, '01/31/2024 23:59:59 PM', 3, 3, 2, 0),
    (4, 'P1003', NULL, 'STD', '09/30/2027 23:59:59 PM', 2, 2, 1, 0);

INSERT INTO PER_VEH_REL (PER_UID_PERMISSION, VEH_UID_VEHICLE) VALUES
    (1, 1),
    (2, 4),
    (3, 2),
    (4, 7),
    (4, 8);

INSERT INTO PER_ENT_REL (PER_UID_PERMISSION, ENT_UID_ENTITY) VALUES
    (1, 1),
    (2, 2),
    (3, 3),
    (4, 2);

INSERT INTO PERMISSION_NOTIFICATION (PNO_UID, PER_UID_PERMISSION, VNL_UID_TYPE, PNO_NOTE, PNO_START_DATE, PNO_END_DATE) VALUES
    (1, 3, 2, 'Expired permit still displayed', '02/01/2024 08:00:00 AM', NULL);

INSERT INTO PERMIT_DISTRICT_LKP (PDI_UID, PDI_DESCRIPTION, PDI_IS_ACTIVE) VALUES
    (1, 'District A - Northside', 1),
    (2, 'District B - Southside', 1);

INSERT INTO PEC_PDI_REL (PEC_UID_PERM_CONTROL_GROUP, PDI_UID_PERMIT_DISTRICT) VALUES
    (1, 1);

-- Facilities, stalls, pay stations --------------------------------------------------------------
INSERT INTO FACILITY (FAC_UID, FAC_CODE, FAC_DESCRIPTION, FAC_IS_ACTIVE) VALUES
    (1, 'GAR-A', 'City Center Garage', 1),
    (2, 'LOT-U', 'University Lot', 1),
    (3, 'GAR-OLD', 'Closed Garage', 0);

INSERT INTO FACILITY_AREA_REL (ARE_UID, ARE_CODE, ARE_DESCRIPTION, FAC_UID, ARE_IS_ACTIVE) VALUES
    (1, 'L1', 'Level 1', 1, 1),
    (2, 'L2', 'Level 2', 1, 1),
    (3, 'NORTH', 'North Section', 2, 1),
    (4, 'SOUTH', 'South Section', 2, 1);

INSERT INTO PARKING_STALL_TYPE_LKP (PST_UID, PST_CODE, PST_DESCRIPTION) VALUES
    (1, 'STD', 'Standard'),
    (2, 'COMP', 'Compact'),
    (3, 'EV', 'EV charging'),
    (4, 'ADA', 'Accessible'),
    (5, 'RES', 'Reserved');

INSERT INTO AREA_PST_REL (ARE_UID_AREA, PST_UID_PARKING_STALL_TYPE) VALUES
    (1, 1), (1, 2), (1, 4), (1, 5),
    (2, 1), (2, 3),
    (3, 1), (3, 2),
    (4, 1), (4, 4);

INSERT INTO PER_FAC_REL (PER_UID_PERMISSION, FAC_CODE, ARE_CODE, PST_CODE, PKS_NUMBER) VALUES
    (1, 'GAR-A', 'L1', 'RES', 'A-12'),
    (2, 'LOT-U', 'NORTH', 'STD', NULL);

INSERT INTO PBS_STATION_MLKP (PBS_UID, PBS_DESCRIPTION, PVL_UID_PBS_VENDOR, CLM_UID_CLM_LOCATION, PBS_STALL_RANGE_START, PBS_STALL_RANGE_END) VALUES
    (1, 'Main St Pay Station 1', 1, 101, 1, 20),
    (2, 'Market St Pay Station', 1, 103, 101, 130),
    (3, 'College Lot A Kiosk', 2, 104, 1, 50);

-- Events and citation history -------------------------------------------------------------------
INSERT INTO EVENT (EVE_UID, EVE_TITLE, EVE_DESCRIPTION, EVE_START_DATE, EVE_END_DATE, CLM_CODE) VALUES
    (1, 'Farmers Market', 'Street closed to parking on market days', '01/01/2024 06:00:00 AM', '12/31/2030 14:00:00 PM', 'MAIN-100'),
    (2, 'Football Game Day', 'Event parking rates apply', '01/01/2024 08:00:00 AM', '12/31/2030 23:00:00 PM', 'COL-LOTA');

INSERT INTO CONTRAVENTION (CON_UID, CON_TICKET_ID, VEH_UID_VEHICLE, CLM_UID_LOCATION, VIC_UID_VIOLATION_CODE, CSL_UID_STATUS,
        ENT_UID_RESPONSIBLE_ENT, CON_ISSUE_DATE, CON_IS_WARNING, CON_IS_VOID, CON_COMMENT_PUBLIC, CON_COMMENT_PRIVATE,
        CON_COMMENT_LOCATION, CON_AMOUNT_DUE) VALUES
    (1, 'H000001', 2, 101, 1, 1, 3, '03/10/2025 10:15:00 AM', 0, 0, 'Meter expired', NULL, 'North side of street', 45.00),
    (2, 'H000002', 2, 102, 2, 2, 3, '04/02/2025 14:40:00 PM', 0, 0, NULL, 'Tires chalked', NULL, 0.00),
    (3, 'H000003', 3, 104, 4, 1, NULL, '05/20/2025 09:05:00 AM', 0, 0, 'Blocking driveway', NULL, NULL, 80.00);

-- Group 3 Pay Patrol (officer3): group 1's settings, except that citations and tire chalks check the
-- plate's payments first (CheckPaymentResultsView) and citation numbers start with P.
INSERT INTO STAFF_RESOURCE_MLKP (STF_UID, STF_CODE, STF_DESCRIPTION) VALUES
    (14, 'PEO14', 'Parking Officer Diaz');
INSERT INTO USER_ACCOUNT (USR_UID, USR_NAME, USR_NICKNAME, USR_DESCRIPTION, USR_PASSWORD, USR_IS_ACTIVE, USR_SIGNATURE) VALUES
    (4, 'officer3', 'Diaz', 'Robin Diaz', 'fada89e48634fe781ff034f71bf92e47', 1, NULL);
INSERT INTO USR_STF_REL (USR_UID_MOBILE_DEVICE_USER, STF_UID_STAFF_RESOURCE) VALUES
    (4, 14);
INSERT INTO MDG_USR_REL (USR_UID_USER_ACCOUNT, MDG_UID_MOBILE_GROUP) VALUES
    (4, 3);
INSERT INTO MOBILE_APP_SCREEN_ORDER (MDG_UID_DEVICE_GROUP, MSO_POSITION, MAS_UID_SCREEN)
    SELECT 3, MSO_POSITION, MAS_UID_SCREEN FROM MOBILE_APP_SCREEN_ORDER WHERE MDG_UID_DEVICE_GROUP = 1;
INSERT INTO MOBILE_CONFIG_ENF_STATE_ORDER (MES_UID, MDG_UID_DEVICE_GROUP, STL_UID_STATE, MES_POSITION)
    SELECT MES_UID + 10, 3, STL_UID_STATE, MES_POSITION FROM MOBILE_CONFIG_ENF_STATE_ORDER WHERE MDG_UID_DEVICE_GROUP = 1;
CREATE TEMP TABLE GROUP3 AS SELECT * FROM MOBILE_CONFIG_ENF_CITATION WHERE MDG_UID_ENF_GRP = 1;
UPDATE GROUP3 SET MDG_UID_ENF_GRP = 3, MEC_CHECK_PAYMENT_SEARCH = 1, MEC_CITE_NUM_FMT = 'P';
INSERT INTO MOBILE_CONFIG_ENF_CITATION SELECT * FROM GROUP3;
DROP TABLE GROUP3;
CREATE TEMP TABLE GROUP3 AS SELECT * FROM MOBILE_CONFIG_ENF_CHALK WHERE MDG_UID_ENF_GRP = 1;
UPDATE GROUP3 SET MDG_UID_ENF_GRP = 3, MET_CHECK_PAYMENT_SEARCH = 1;
INSERT INTO MOBILE_CONFIG_ENF_CHALK SELECT * FROM GROUP3;
DROP TABLE GROUP3;
INSERT INTO MOBILE_CONFIG_ENF_PRINT (MDG_UID_ENF_GRP, MEP_CITE_PRINT_FMT, MEP_WARN_PRINT_FMT, MEP_CITE_LOG_PRINT_FMT, MEP_MOTOR_ASSIST_PRINT_FMT)
    SELECT 3, MEP_CITE_PRINT_FMT, MEP_WARN_PRINT_FMT, MEP_CITE_LOG_PRINT_FMT, MEP_MOTOR_ASSIST_PRINT_FMT
    FROM MOBILE_CONFIG_ENF_PRINT WHERE MDG_UID_ENF_GRP = 1;
INSERT INTO MOBILE_CONFIG_ENF_CK_PAY (MDG_UID_ENF_GRP, MEK_AUTO_REFRESH_MINUTES, VIC_UID_DEFAULT_VIOLATION, MEK_YELLOW_TIME, MEK_PROMPT_NEXT_SPACE)
    SELECT 3, MEK_AUTO_REFRESH_MINUTES, VIC_UID_DEFAULT_VIOLATION, MEK_YELLOW_TIME, MEK_PROMPT_NEXT_SPACE
    FROM MOBILE_CONFIG_ENF_CK_PAY WHERE MDG_UID_ENF_GRP = 1;
CREATE TEMP TABLE GROUP3 AS SELECT * FROM MOBILE_CONFIG_ENF_ADDL WHERE MDG_UID_ENF_GRP = 1;
UPDATE GROUP3 SET MDG_UID_ENF_GRP = 3;
INSERT INTO MOBILE_CONFIG_ENF_ADDL SELECT * FROM GROUP3;
DROP TABLE GROUP3;
INSERT INTO MOBILE_DEVICE_ENF_VEH_REL (MVD_UID, MVD_VAL_UID, MVD_MDG_UID, MVD_MODIFY_DATE) VALUES
    (3, 1, 3, 1704067200000);
INSERT INTO MOBILE_DEVICE_ENF_ESL_REL (MSD_UID, MSD_MDG_UID, MSD_ESL_UID) VALUES
    (5, 3, 1),
    (6, 3, 2);

-- super2: a supervisor of group 1 (Field Officers), who has its tiles (motorist assist among them) and may print to
-- screen.
INSERT INTO STAFF_RESOURCE_MLKP (STF_UID, STF_CODE, STF_DESCRIPTION) VALUES
    (15, 'SUP15', 'Supervisor Evans');
INSERT INTO USER_ACCOUNT (USR_UID, USR_NAME, USR_NICKNAME, USR_DESCRIPTION, USR_PASSWORD, USR_IS_ACTIVE, USR_SIGNATURE) VALUES
    (5, 'super2', 'Evans', 'Kim Evans', 'a51f63012cd39976aeb284fa1f4c25d8', 1, NULL);
INSERT INTO USR_STF_REL (USR_UID_MOBILE_DEVICE_USER, STF_UID_STAFF_RESOURCE) VALUES
    (5, 15);
INSERT INTO USER_SECURITY_SETTING (USR_UID_USER, UST_UID_SECURITY_TYPE, USS_SECURITY_VALUE) VALUES
    (5, 392, 1);
INSERT INTO MDG_USR_REL (USR_UID_USER_ACCOUNT, MDG_UID_MOBILE_GROUP) VALUES
    (5, 1);
