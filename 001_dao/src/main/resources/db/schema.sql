-- Schema of the five databases; setup-db.sh loads it, then data.sql.
-- Types follow the DAOs' casts: INT ids, DATE dates, SMALLINT age and years, CHAR(1) gender and Type.

DROP DATABASE IF EXISTS writers;
DROP DATABASE IF EXISTS products;
DROP DATABASE IF EXISTS amateurs;
DROP DATABASE IF EXISTS bbinfo;
DROP DATABASE IF EXISTS bbinfo2;
CREATE DATABASE writers CHARACTER SET utf8mb4;
CREATE DATABASE products CHARACTER SET utf8mb4;
CREATE DATABASE amateurs CHARACTER SET utf8mb4;
CREATE DATABASE bbinfo CHARACTER SET utf8mb4;
CREATE DATABASE bbinfo2 CHARACTER SET utf8mb4;

CREATE TABLE writers.writers (ID INT AUTO_INCREMENT PRIMARY KEY, Name VARCHAR(100) NOT NULL UNIQUE, Email VARCHAR(100),
	Gender VARCHAR(10), AuthorPageUrl VARCHAR(255), MainPage VARCHAR(255));
CREATE TABLE writers.writercategories (WriterName VARCHAR(100), Category VARCHAR(50), CatType VARCHAR(50));
CREATE TABLE writers.mainpage (Name VARCHAR(100) PRIMARY KEY,
	IntroPic VARCHAR(255), IntroText VARCHAR(255), Logo VARCHAR(255), ListingLogo VARCHAR(255),
	Title VARCHAR(255), MetaDesc VARCHAR(255), MetaKeyWordsOfPage VARCHAR(255), DidYouKnow VARCHAR(255),
	LineColor VARCHAR(255), VitalStats VARCHAR(255), AuthorBackground VARCHAR(255), PictureHtml VARCHAR(255),
	ExtraTitle VARCHAR(255), ExtraHTML VARCHAR(255), BrandPromote VARCHAR(255), Selector VARCHAR(255));
CREATE TABLE writers.articles (ID INT AUTO_INCREMENT PRIMARY KEY, Name VARCHAR(255), SubSection VARCHAR(100),
	PublishedDate DATE, Description VARCHAR(255), Logo VARCHAR(255), IntroPic VARCHAR(255), URL VARCHAR(255),
	LogoHTML VARCHAR(255), Writer VARCHAR(100), EditorsChoice VARCHAR(3) NOT NULL DEFAULT 'No',
	GenerateFlag TINYINT(1) NOT NULL DEFAULT 0);

CREATE TABLE products.pages (ID INT AUTO_INCREMENT PRIMARY KEY, URL VARCHAR(255), MetaDescrip VARCHAR(255),
	TextColor VARCHAR(20));
CREATE TABLE products.products (ID INT AUTO_INCREMENT PRIMARY KEY, Photo VARCHAR(255), Brand VARCHAR(100), Sold30 INT,
	URL VARCHAR(255), Name VARCHAR(255), SKU VARCHAR(50), Goal VARCHAR(50), Infopage VARCHAR(50));

CREATE TABLE amateurs.contest (ID INT AUTO_INCREMENT PRIMARY KEY, Name VARCHAR(100), Date DATE, Email VARCHAR(100), Location VARCHAR(100),
	Age SMALLINT, Gender CHAR(1), Height VARCHAR(20), Weight VARCHAR(20), YearsBB SMALLINT,
	favBodypart VARCHAR(255), favExercise VARCHAR(255), favSupplements VARCHAR(255), howStarted VARCHAR(255), whatWorkout VARCHAR(255),
	whatNutrition VARCHAR(255), whatSupplements VARCHAR(255), whyLove VARCHAR(255), futurePlans VARCHAR(255), whatOneTip VARCHAR(255),
	favBodybuilders VARCHAR(255), otherHeading VARCHAR(255), otherHTML VARCHAR(255), URL VARCHAR(255),
	MainPicSmallFilename VARCHAR(255), MainPicLargeFilename VARCHAR(255), Measurements VARCHAR(255));
CREATE TABLE amateurs.pro LIKE amateurs.contest;
CREATE TABLE amateurs.amateur LIKE amateurs.contest;
CREATE TABLE amateurs.diary LIKE amateurs.contest;

CREATE TABLE bbinfo.TrainingSection (ID INT AUTO_INCREMENT PRIMARY KEY, Name VARCHAR(255), Author VARCHAR(100), Description VARCHAR(255), Date DATE, Link VARCHAR(255));
CREATE TABLE bbinfo.NutritionSection LIKE bbinfo.TrainingSection;
CREATE TABLE bbinfo.MindSection LIKE bbinfo.TrainingSection;
CREATE TABLE bbinfo.SupplementsSection LIKE bbinfo.TrainingSection;
CREATE TABLE bbinfo.SportsSection LIKE bbinfo.TrainingSection;
CREATE TABLE bbinfo.ContestSection LIKE bbinfo.TrainingSection;

-- One article table a sub-section in bbinfo, and its descriptor table of the same name in bbinfo2.
CREATE TABLE bbinfo.training (ID INT AUTO_INCREMENT PRIMARY KEY, Name VARCHAR(255), Author VARCHAR(100), Description VARCHAR(255), Date DATE, Link VARCHAR(255), Gender CHAR(1));
CREATE TABLE bbinfo.chest LIKE bbinfo.training;
CREATE TABLE bbinfo.arms LIKE bbinfo.training;
CREATE TABLE bbinfo.legs LIKE bbinfo.training;
CREATE TABLE bbinfo2.training (Heading VARCHAR(255), Related VARCHAR(255), Logo VARCHAR(255), Type CHAR(1), Parent VARCHAR(255));
CREATE TABLE bbinfo2.chest LIKE bbinfo2.training;
CREATE TABLE bbinfo2.arms LIKE bbinfo2.training;
CREATE TABLE bbinfo2.legs LIKE bbinfo2.training;
