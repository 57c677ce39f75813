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

-- The activities (Nashat_TABLE), one per nashat_* drawable, named from it; snOne orders them. An
-- activity without sub-groups (brandB 'f') lists its contracts under snTwo = snOne; the transfer
-- forms pick providers by these codes (talabTahweel: 23 labs, 24 dental, 22 x-ray, 20 physiotherapy,
-- 34 glasses; also 26 for all but glasses, 36 for labs and x-ray, 19 27 31 35 for x-ray).
INSERT INTO Nashat_TABLE VALUES
 ('أنف وأذن', 'nashat_anfozon', 't', 1, 'f'), ('أطفال', 'nashat_baby', 't', 2, 'f'),
 ('باطنة', 'nashat_batna', 't', 3, 'f'), ('عظام', 'nashat_ezam', 't', 4, 'f'),
 ('جراحة قلب', 'nashat_gearahaheart', 't', 5, 'f'), ('جلدية', 'nashat_geldya', 't', 6, 'f'),
 ('جراحة', 'nashat_geraha', 't', 7, 'f'), ('جراحة متخصصة', 'nashat_geraha_motakasesa', 't', 8, 'f'),
 ('جراحة أوعية', 'nashat_gerahaawea', 't', 9, 'f'), ('جراحة أطفال', 'nashat_gerahababy', 't', 10, 'f'),
 ('جراحة مسالك', 'nashat_gerahamasalek', 't', 11, 'f'), ('جراحة مخ', 'nashat_gerahamok', 't', 12, 'f'),
 ('صيدليات', 'nashat_pharmacy', 't', 13, 'f'), ('صدرية', 'nashat_sadrya', 't', 14, 'f'),
 ('تجميل', 'nashat_tagmeel', 't', 15, 'f'), ('تخاطب', 'nashat_takatopp', 't', 16, 'f'),
 ('قلب', 'nashat_heart', 't', 19, 'f'), ('علاج طبيعي', 'nashat_tabeyy', 't', 20, 'f'),
 ('أشعة تشخيصية', 'nashat_asheyatashkesya', 't', 22, 'f'), ('تحاليل', 'nashat_thalel', 't', 23, 'f'),
 ('جراحة الفم', 'nashat_famgeraha', 't', 24, 'f'), ('مستشفيات', 'nashat_hospital', 't', 26, 'f'),
 ('كبد', 'nashat_kaped', 't', 27, 'f'), ('أورام', 'nashat_awram', 't', 31, 'f'),
 ('عيون', 'nashat_eyes', 't', 33, 't'), ('نساء', 'nashat_nesa', 't', 35, 'f'),
 ('مراكز متخصصة', 'nashat_marakesmotakases', 't', 36, 'f');

-- The sub-groups (BrandB_TABLE) of the one activity with brandB 't'; each has its own snTwo.
INSERT INTO BrandB_TABLE VALUES
 (33, 33, 't', 'nashat_eyes', 'عيون', 't', 'أطباء عيون'), (33, 34, 't', 'nashat_eyes', 'عيون', 't', 'نظارات');

COMMIT;
