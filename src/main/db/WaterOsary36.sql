-- Makes the asset (run here, on no existing file): sqlite3 ../assets/databases/WaterOsary36.db < WaterOsary36.sql
-- Tables and columns as read/written by database/DatabaseHandlerWater.java and ExtractDataHelp/ExtractHelperDatabase.java.
-- A member that the start-up sync adds (addMainUser) is shown (showEmp T) until a manager pauses it.
-- user_version 2 = the version both helpers ask for, so neither onCreate nor onUpgrade runs.
PRAGMA user_version = 2;
BEGIN;

CREATE TABLE Brand_TABLE(snOne INTEGER, snTwo INTEGER, snThree INTEGER, nashat TEXT, brandBTxt TEXT, brandName TEXT,
  brandImage TEXT, discount TEXT, address TEXT, tel TEXT, internal TEXT, brandB TEXT, show TEXT,
  adv TEXT, adv1 TEXT, adv2 TEXT, adv3 TEXT, adv4 TEXT, adv5 TEXT, dateAdded TEXT);
CREATE TABLE Nashat_TABLE(nashat TEXT, nashatImage TEXT, internal TEXT, snOne INTEGER, brandB TEXT);
CREATE TABLE BrandB_TABLE(snOne INTEGER, snTwo INTEGER, brandB TEXT, brandBImage TEXT, nashat TEXT, internal TEXT, brandBTxt TEXT);
CREATE TABLE LastUp_TABLE(Timestamp TEXT);
CREATE TABLE employees(empId INTEGER, empName TEXT, showEmp TEXT DEFAULT 'T', isMaash TEXT DEFAULT 'F', EmpExitDate TEXT,
  fatherName TEXT, showFather TEXT, MotherName TEXT, showMother TEXT,
  WifeOneName TEXT, showWifeOne TEXT, WifeTwoName TEXT, showWifeTwo TEXT,
  SonOneName TEXT, showSonOne TEXT, DateOutSonOne TEXT, SonTwoName TEXT, showSonTwo TEXT, DateOutSonTwo TEXT,
  SonThreeName TEXT, showSonThree TEXT, DateOutSonThree TEXT, SonFourName TEXT, showSonFour TEXT, DateOutSonFour TEXT,
  SonFiveName TEXT, showSonFive TEXT, DateOutSonFive TEXT, SonSixName TEXT, showSonSix TEXT, DateOutSonSix TEXT);
CREATE TABLE maashat(empId INTEGER, empName TEXT, showEmp TEXT DEFAULT 'T', isMaash TEXT DEFAULT 'T',
  WifeOneName TEXT, showWifeOne TEXT, WifeTwoName TEXT, showWifeTwo TEXT);
CREATE TABLE empBackup(empId TEXT, empName TEXT, empTel TEXT, emp_pass TEXT, userToken TEXT, isMaash TEXT);
CREATE TABLE MashBackup(empId TEXT, empName TEXT, tel TEXT, emp_pass TEXT, userToken TEXT);
CREATE TABLE talabatBackup(talabId TEXT, empId TEXT, empName TEXT, isMaash TEXT, mostafeedSefa TEXT, nesab TEXT,
  mostafeedName TEXT, gehaName TEXT, actionsForResult TEXT, answerForRequest TEXT, talab TEXT, type TEXT,
  actionsRequest TEXT, imageLink TEXT, imageLinkTwo TEXT, notes TEXT, createdDate TEXT, dateDeleted TEXT,
  finishedDate TEXT, finished INTEGER, sign_doctor INTEGER, sign_emp_osary INTEGER, sign_gm INTEGER,
  sign_manager INTEGER, show_image_on_pdf INTEGER, takdery_mount INTEGER, feely_mount INTEGER, snThree INTEGER,
  managerOsaryId TEXT, empTel TEXT);
CREATE TABLE areas(id INTEGER PRIMARY KEY, area_name TEXT);
CREATE TABLE actions(actionName TEXT, actionType INTEGER, nestedActionType INTEGER, serial INTEGER);

-- The one row MainActivity.getUpdates reads (get(0)) and rewrites; same value as its own fallback.
INSERT INTO LastUp_TABLE VALUES('2019-11-12 00:00:00');

-- Sample areas (SearchInBrands spinners). ' ' first: the search treats ' ' as "no area chosen".
INSERT INTO areas VALUES(0, ' '), (1, 'سموحة'), (2, 'سيدي جابر'), (3, 'محرم بك'), (4, 'العجمي'), (5, 'المنشية');

-- Sample actions, at least one per (actionType, nestedActionType) the screens ask for:
-- 0 تحاليل, 1 اسنان, 3 نظارة, 4 علاج طبيعي (nested 0); 2 اشعة, nested = index in AsheaaTypes (0..6).
INSERT INTO actions VALUES
 ('صورة دم كاملة CBC', 0, 0, 1), ('سكر صائم', 0, 0, 2),
 ('حشو عادي', 1, 0, 1), ('خلع ضرس', 1, 0, 2),
 ('أشعة عادية على الصدر', 2, 0, 1), ('سونار على البطن', 2, 1, 1), ('دوبلر على الساقين', 2, 2, 1),
 ('أشعة بالصبغة على المريء', 2, 3, 1), ('أشعة مقطعية على المخ', 2, 4, 1), ('رنين مغناطيسي على الركبة', 2, 5, 1),
 ('أشعة أخرى', 2, 6, 1),
 ('نظارة طبية', 3, 0, 1),
 ('جلسة علاج طبيعي', 4, 0, 1);

COMMIT;
