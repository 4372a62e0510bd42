-- Sample data; setup-db.sh loads it after schema.sql.

INSERT INTO writers.writers (Name, Email, Gender, AuthorPageUrl, MainPage) VALUES
	('John Strong', 'john@example.com', 'Male', '/writers/john-strong.htm', 'john-strong'),
	('Anna Fit', 'None', 'Female', '/writers/anna-fit.htm', 'anna-fit'),
	('Mike Runner', 'mike@example.com', 'Male', '/writers/mike-runner.htm', 'mike-runner'),
	('Lisa Lift', 'lisa@example.com', 'Female', '/writers/lisa-lift.htm', 'lisa-lift');

INSERT INTO writers.writercategories (WriterName, Category, CatType) VALUES
	('John Strong', 'bodybuilding', 'Training'),
	('John Strong', 'fitness', 'Training'),
	('Anna Fit', 'fitness', 'Training'),
	('Mike Runner', 'fitness', 'Sports'),
	('Lisa Lift', 'bodybuilding', 'Training');

-- Lisa Lift has no main page.
INSERT INTO writers.mainpage (Name, IntroPic, IntroText, Logo, ListingLogo, Title, MetaDesc, MetaKeyWordsOfPage,
	DidYouKnow, LineColor, VitalStats, AuthorBackground, PictureHtml, ExtraTitle, ExtraHTML, BrandPromote, Selector) VALUES
	('John Strong', '/img/john.jpg', 'John writes about strength.', '/img/john-logo.png', '/img/john-list.png',
		'John Strong', 'Articles by John Strong', 'strength', 'He lifts daily.', '#003366', '1.85 m', 'Coach',
		'<img src="/img/john.jpg">', 'Extra', '<p>Extra</p>', 'Optimum', 'john'),
	('Anna Fit', '/img/anna.jpg', 'Anna writes about fitness.', '/img/anna-logo.png', '/img/anna-list.png',
		'Anna Fit', 'Articles by Anna Fit', 'fitness', 'She runs daily.', '#660033', '1.70 m', 'Trainer',
		'<img src="/img/anna.jpg">', 'Extra', '<p>Extra</p>', 'Lean', 'anna'),
	('Mike Runner', '/img/mike.jpg', 'Mike writes about sports.', '/img/mike-logo.png', '/img/mike-list.png',
		'Mike Runner', 'Articles by Mike Runner', 'sports', 'He sprints.', '#336600', '1.80 m', 'Athlete',
		'<img src="/img/mike.jpg">', 'Extra', '<p>Extra</p>', 'Grip', 'mike');

INSERT INTO writers.articles (Name, SubSection, PublishedDate, Description, Logo, IntroPic, URL, LogoHTML, Writer, EditorsChoice) VALUES
	('Bench Press Basics', 'chest', '2026-01-10', 'How to bench press', '/img/bench.png', '/img/bench-intro.jpg',
		'/articles/bench-press-basics.htm', '<img src="/img/bench.png">', 'John Strong', 'Yes'),
	('Incline Press', 'chest', '2026-03-05', 'The incline press', '/img/incline.png', '/img/incline-intro.jpg',
		'/articles/incline-press.htm', '<img src="/img/incline.png">', 'Anna Fit', 'No'),
	('Push Up Guide', 'chest', '2026-02-01', 'Push ups done right', '/img/pushup.png', '/img/pushup-intro.jpg',
		'/articles/push-up-guide.htm', '<img src="/img/pushup.png">', 'John Strong', 'Yes'),
	('Curl Variations', 'arms', '2026-02-20', 'Curls for biceps', '/img/curl.png', '/img/curl-intro.jpg',
		'/articles/curl-variations.htm', '<img src="/img/curl.png">', 'Mike Runner', 'No'),
	('Triceps Dips', 'arms', '2025-12-01', 'Dips for triceps', '/img/dips.png', '/img/dips-intro.jpg',
		'/articles/triceps-dips.htm', '<img src="/img/dips.png">', 'Lisa Lift', 'No');

INSERT INTO products.pages (URL, MetaDescrip, TextColor) VALUES
	('/products/whey.htm', 'Whey protein', '#000000'),
	('/products/casein.htm', 'Slow protein', '#111111'),
	('/products/shaker.htm', 'A shaker', '#222222'),
	('/products/burner.htm', 'Fat burner', '#333333'),
	('/products/gloves.htm', 'Lifting gloves', '#444444');

-- The shaker has no photo, the protein bar has no page, and no Grip product sold more than 10.
INSERT INTO products.products (Photo, Brand, Sold30, URL, Name, SKU, Goal, Infopage) VALUES
	('/img/whey.jpg', 'Optimum', 50, '/products/whey.htm', 'Whey Gold', 'SKU-1', 'muscle', 'protein'),
	('/img/casein.jpg', 'Optimum', 20, '/products/casein.htm', 'Casein', 'SKU-2', 'muscle', 'protein'),
	('', 'Optimum', 5, '/products/shaker.htm', 'Shaker', 'SKU-3', 'muscle', 'gear'),
	('/img/burner.jpg', 'Lean', 15, '/products/burner.htm', 'Fat Burner', 'SKU-4', 'fatloss', 'fatloss'),
	('/img/bar.jpg', 'Lean', 3, '/products/nopage.htm', 'Protein Bar', 'SKU-5', 'fatloss', 'protein'),
	('/img/gloves.jpg', 'Grip', 2, '/products/gloves.htm', 'Gloves', 'SKU-6', 'gear', 'gear');

INSERT INTO amateurs.amateur (Name, Date, Email, Location, Age, Gender, Height, Weight, YearsBB, favBodypart,
	favExercise, favSupplements, howStarted, whatWorkout, whatNutrition, whatSupplements, whyLove, futurePlans,
	whatOneTip, favBodybuilders, otherHeading, otherHTML, URL, MainPicSmallFilename, MainPicLargeFilename, Measurements) VALUES
	('Tom Lift', '2026-01-01', 'tom@example.com', 'Leeds', 28, 'M', '1.80 m', '85 kg', 6, 'Back', 'Deadlift', 'Whey',
		'At school', 'Split', 'Clean', 'Creatine', 'Discipline', 'Compete', 'Sleep', 'Arnold', 'More', '<p>More</p>',
		'/amateurs/tom-lift.htm', 'tom-s.jpg', 'tom-l.jpg', 'Arms 40 cm'),
	('Sara Squat', '2026-06-01', 'sara@example.com', 'Bristol', 31, 'F', '1.68 m', '62 kg', 8, 'Legs', 'Squat', 'Casein',
		'At the gym', 'Full body', 'High protein', 'Fish oil', 'Strength', 'Coach', 'Eat', 'Cory', 'More', '<p>More</p>',
		'/amateurs/sara-squat.htm', 'sara-s.jpg', 'sara-l.jpg', 'Legs 60 cm'),
	('Ben Bulk', '2025-06-01', 'ben@example.com', 'York', 24, 'M', '1.75 m', '90 kg', 3, 'Chest', 'Bench', 'Mass gainer',
		'With friends', 'Push pull', 'Bulk', 'Whey', 'Growth', 'Grow', 'Train', 'Ronnie', 'More', '<p>More</p>',
		'/amateurs/ben-bulk.htm', 'ben-s.jpg', 'ben-l.jpg', 'Chest 110 cm');

INSERT INTO amateurs.contest (Name, Date, Email, Location, Age, Gender, Height, Weight, YearsBB, favBodypart,
	favExercise, favSupplements, howStarted, whatWorkout, whatNutrition, whatSupplements, whyLove, futurePlans,
	whatOneTip, favBodybuilders, otherHeading, otherHTML, URL, MainPicSmallFilename, MainPicLargeFilename, Measurements) VALUES
	('Carl Contest', '2026-04-01', 'carl@example.com', 'Hull', 35, 'M', '1.78 m', '92 kg', 15, 'Shoulders', 'Press',
		'Whey', 'Late', 'Bro split', 'Strict', 'BCAA', 'Stage', 'Pro card', 'Peak', 'Dorian', 'More', '<p>More</p>',
		'/contest/carl-contest.htm', 'carl-s.jpg', 'carl-l.jpg', 'Waist 80 cm');

-- Anna Fit's Meal Prep has no date.
INSERT INTO bbinfo.TrainingSection (Name, Author, Description, Date, Link) VALUES
	('Bench Press Basics', 'John Strong', 'How to bench press', '2026-01-10', '/articles/bench-press-basics.htm'),
	('Push Up Guide', 'John Strong', 'Push ups done right', '2026-02-01', '/articles/push-up-guide.htm'),
	('Incline Press', 'Anna Fit', 'The incline press', '2026-03-05', '/articles/incline-press.htm');
INSERT INTO bbinfo.NutritionSection (Name, Author, Description, Date, Link) VALUES
	('Protein Timing', 'John Strong', 'When to eat protein', '2025-11-15', '/articles/protein-timing.htm'),
	('Meal Prep', 'Anna Fit', 'Cook for the week', NULL, '/articles/meal-prep.htm');
INSERT INTO bbinfo.MindSection (Name, Author, Description, Date, Link) VALUES
	('Focus', 'Anna Fit', 'Stay focused', '2026-01-20', '/articles/focus.htm');
INSERT INTO bbinfo.SupplementsSection (Name, Author, Description, Date, Link) VALUES
	('Creatine Facts', 'John Strong', 'What creatine does', '2026-02-10', '/articles/creatine-facts.htm');
INSERT INTO bbinfo.SportsSection (Name, Author, Description, Date, Link) VALUES
	('Sprint Drills', 'Mike Runner', 'Run faster', '2026-02-15', '/articles/sprint-drills.htm');
INSERT INTO bbinfo.ContestSection (Name, Author, Description, Date, Link) VALUES
	('Peak Week', 'John Strong', 'The week before a show', '2025-10-01', '/articles/peak-week.htm');

-- Cable Flyes has no date and no article in writers.articles.
INSERT INTO bbinfo.chest (Name, Author, Description, Date, Link, Gender) VALUES
	('Bench Press Basics', 'John Strong', 'How to bench press', '2026-01-10', '/articles/bench-press-basics.htm', 'M'),
	('Incline Press', 'Anna Fit', 'The incline press', '2026-03-05', '/articles/incline-press.htm', 'F'),
	('Push Up Guide', 'John Strong', 'Push ups done right', '2026-02-01', '/articles/push-up-guide.htm', 'M'),
	('Cable Flyes', 'Mike Runner', 'Flyes on the cable', NULL, '/articles/cable-flyes.htm', 'M');
INSERT INTO bbinfo.arms (Name, Author, Description, Date, Link, Gender) VALUES
	('Curl Variations', 'Mike Runner', 'Curls for biceps', '2026-02-20', '/articles/curl-variations.htm', 'M'),
	('Triceps Dips', 'Lisa Lift', 'Dips for triceps', '2025-12-01', '/articles/triceps-dips.htm', 'F');
INSERT INTO bbinfo.training (Name, Author, Description, Date, Link, Gender) VALUES
	('Workout Plans', 'John Strong', 'Plans for the week', '2026-01-05', '/articles/workout-plans.htm', 'M');

-- legs has no descriptor row, so it is no sub-section.
INSERT INTO bbinfo2.training (Heading, Related, Logo, Type, Parent) VALUES
	('All Training', 'index.php?page=chest', '/img/training.png', 'C', '');
INSERT INTO bbinfo2.chest (Heading, Related, Logo, Type, Parent) VALUES
	('Chest Workouts', 'index.php?page=arms&x=1 index.php?page=training index.php?page=unknown', '/img/chest.png', 'S', '::training::');
INSERT INTO bbinfo2.arms (Heading, Related, Logo, Type, Parent) VALUES
	('Arm Training', '', '/img/arms.png', 'S', '::Training::');
