-- Source of src/main/assets/CategoriesDB.db: sqlite3 src/main/assets/CategoriesDB.db < tools/CategoriesDB.sql
-- One table per category key of CategoriesAdapter: Arabic word, English word, Arabic example, English example
-- (an example may be NULL); one per test of TestsCategoriesAdapter; the words table of MainFragment.

CREATE TABLE dama2ir (ar_word TEXT, en_word TEXT, ar_example TEXT, en_example TEXT);
INSERT INTO dama2ir VALUES
  ('أنا', 'I', 'أنا طالب', 'I am a student'),
  ('أنت', 'you', 'أنت صديقي', 'You are my friend'),
  ('هو', 'he', 'هو طبيب', 'He is a doctor'),
  ('هي', 'she', 'هي معلمة', 'She is a teacher'),
  ('نحن', 'we', NULL, NULL),
  ('هم', 'they', NULL, NULL);
CREATE TABLE dama2ir_motasila (ar_word TEXT, en_word TEXT, ar_example TEXT, en_example TEXT);
INSERT INTO dama2ir_motasila VALUES
  ('ـني', 'me', 'ساعدني من فضلك', 'Help me, please'),
  ('ـك', 'you', 'أنا أحبك', 'I love you'),
  ('ـه', 'him', 'رأيته أمس', 'I saw him yesterday'),
  ('ـها', 'her', 'سألتها عن الطريق', 'I asked her the way'),
  ('ـنا', 'us', NULL, NULL),
  ('ـهم', 'them', NULL, NULL);
CREATE TABLE milkia (ar_word TEXT, en_word TEXT, ar_example TEXT, en_example TEXT);
INSERT INTO milkia VALUES
  ('كتابي', 'my book', 'هذا كتابي', 'This is my book'),
  ('كتابك', 'your book', 'أين كتابك؟', 'Where is your book?'),
  ('سيارته', 'his car', 'سيارته جديدة', 'His car is new'),
  ('بيتها', 'her house', 'بيتها كبير', 'Her house is big'),
  ('ملكي', 'mine', NULL, NULL),
  ('ملكهم', 'theirs', NULL, NULL);
CREATE TABLE kainona (ar_word TEXT, en_word TEXT, ar_example TEXT, en_example TEXT);
INSERT INTO kainona VALUES
  ('أكون', 'am', 'أنا سعيد', 'I am happy'),
  ('يكون', 'is', 'الجو بارد', 'The weather is cold'),
  ('يكونون', 'are', 'هم في البيت', 'They are at home'),
  ('كان', 'was', 'كان متعبا', 'He was tired'),
  ('كانوا', 'were', NULL, NULL);
CREATE TABLE zaman_madi (ar_word TEXT, en_word TEXT, ar_example TEXT, en_example TEXT);
INSERT INTO zaman_madi VALUES
  ('ذهب', 'went', 'ذهبت إلى المدرسة أمس', 'I went to school yesterday'),
  ('أكل', 'ate', 'أكلنا السمك', 'We ate fish'),
  ('رأى', 'saw', 'رأيت فيلما جميلا', 'I saw a nice film'),
  ('كتب', 'wrote', 'كتبت رسالة', 'She wrote a letter'),
  ('شرب', 'drank', NULL, NULL);
CREATE TABLE zaman_mosta9bal (ar_word TEXT, en_word TEXT, ar_example TEXT, en_example TEXT);
INSERT INTO zaman_mosta9bal VALUES
  ('سوف أذهب', 'I will go', 'سوف أذهب إلى السوق غدا', 'I will go to the market tomorrow'),
  ('سوف يسافر', 'he will travel', 'سوف يسافر الأسبوع القادم', 'He will travel next week'),
  ('غدا', 'tomorrow', 'سأتصل بك غدا', 'I will call you tomorrow'),
  ('الأسبوع القادم', 'next week', NULL, NULL);
CREATE TABLE adawat_istifham (ar_word TEXT, en_word TEXT, ar_example TEXT, en_example TEXT);
INSERT INTO adawat_istifham VALUES
  ('ماذا', 'what', 'ماذا تريد؟', 'What do you want?'),
  ('أين', 'where', 'أين تسكن؟', 'Where do you live?'),
  ('متى', 'when', 'متى يبدأ الدرس؟', 'When does the lesson start?'),
  ('لماذا', 'why', 'لماذا تضحك؟', 'Why are you laughing?'),
  ('من', 'who', NULL, NULL),
  ('كيف', 'how', 'كيف حالك؟', 'How are you?');
CREATE TABLE af3al (ar_word TEXT, en_word TEXT, ar_example TEXT, en_example TEXT);
INSERT INTO af3al VALUES
  ('يأكل', 'to eat', 'آكل تفاحة كل يوم', 'I eat an apple every day'),
  ('يشرب', 'to drink', 'أشرب الماء', 'I drink water'),
  ('ينام', 'to sleep', 'أنام مبكرا', 'I sleep early'),
  ('يكتب', 'to write', NULL, NULL),
  ('يقرأ', 'to read', 'أقرأ كتابا', 'I am reading a book');
CREATE TABLE adawat_nafiy (ar_word TEXT, en_word TEXT, ar_example TEXT, en_example TEXT);
INSERT INTO adawat_nafiy VALUES
  ('لا', 'no', 'لا، شكرا', 'No, thank you'),
  ('ليس', 'not', 'هو ليس هنا', 'He is not here'),
  ('لا أعرف', 'I do not know', 'لا أعرف اسمه', 'I do not know his name'),
  ('أبدا', 'never', 'لم أر الثلج أبدا', 'I have never seen snow'),
  ('لا أحد', 'nobody', NULL, NULL);
CREATE TABLE adawat_mo9arana (ar_word TEXT, en_word TEXT, ar_example TEXT, en_example TEXT);
INSERT INTO adawat_mo9arana VALUES
  ('أكبر من', 'bigger than', 'الفيل أكبر من القط', 'The elephant is bigger than the cat'),
  ('أصغر من', 'smaller than', 'الفأر أصغر من القط', 'The mouse is smaller than the cat'),
  ('أطول من', 'taller than', 'أنا أطول من أختي', 'I am taller than my sister'),
  ('الأفضل', 'the best', NULL, NULL),
  ('مثل', 'like', NULL, NULL);
CREATE TABLE horof_ljar (ar_word TEXT, en_word TEXT, ar_example TEXT, en_example TEXT);
INSERT INTO horof_ljar VALUES
  ('في', 'in', 'القلم في الحقيبة', 'The pen is in the bag'),
  ('على', 'on', 'الكتاب على الطاولة', 'The book is on the table'),
  ('تحت', 'under', 'القط تحت الكرسي', 'The cat is under the chair'),
  ('بجانب', 'next to', NULL, NULL),
  ('من', 'from', 'أنا من المغرب', 'I am from Morocco');
CREATE TABLE alhala (ar_word TEXT, en_word TEXT, ar_example TEXT, en_example TEXT);
INSERT INTO alhala VALUES
  ('سعيد', 'happy', 'أنا سعيد اليوم', 'I am happy today'),
  ('حزين', 'sad', 'هي حزينة', 'She is sad'),
  ('متعب', 'tired', 'أنا متعب جدا', 'I am very tired'),
  ('جائع', 'hungry', NULL, NULL),
  ('عطشان', 'thirsty', NULL, NULL);
CREATE TABLE akel (ar_word TEXT, en_word TEXT, ar_example TEXT, en_example TEXT);
INSERT INTO akel VALUES
  ('خبز', 'bread', 'أريد خبزا', 'I want some bread'),
  ('ماء', 'water', NULL, NULL),
  ('تفاحة', 'apple', 'هذه التفاحة حمراء', 'This apple is red'),
  ('أرز', 'rice', 'نأكل الأرز مع الدجاج', 'We eat rice with chicken'),
  ('دجاج', 'chicken', NULL, NULL),
  ('حليب', 'milk', NULL, NULL);
CREATE TABLE ar9am (ar_word TEXT, en_word TEXT, ar_example TEXT, en_example TEXT);
INSERT INTO ar9am VALUES
  ('واحد', 'one', 'عندي أخ واحد', 'I have one brother'),
  ('اثنان', 'two', 'عندي قطتان', 'I have two cats'),
  ('ثلاثة', 'three', NULL, NULL),
  ('أربعة', 'four', NULL, NULL),
  ('خمسة', 'five', NULL, NULL),
  ('عشرة', 'ten', 'عمري عشر سنوات', 'I am ten years old');
CREATE TABLE layam (ar_word TEXT, en_word TEXT, ar_example TEXT, en_example TEXT);
INSERT INTO layam VALUES
  ('الاثنين', 'Monday', 'أعمل يوم الاثنين', 'I work on Monday'),
  ('الجمعة', 'Friday', NULL, NULL),
  ('اليوم', 'today', 'اليوم هو الأحد', 'Today is Sunday'),
  ('ساعة', 'hour', NULL, NULL),
  ('دقيقة', 'minute', 'انتظرني دقيقة', 'Wait for me a minute'),
  ('أسبوع', 'week', NULL, NULL);
CREATE TABLE alwan (ar_word TEXT, en_word TEXT, ar_example TEXT, en_example TEXT);
INSERT INTO alwan VALUES
  ('أحمر', 'red', 'السيارة حمراء', 'The car is red'),
  ('أزرق', 'blue', 'السماء زرقاء', 'The sky is blue'),
  ('أخضر', 'green', NULL, NULL),
  ('أصفر', 'yellow', 'الموزة صفراء', 'The banana is yellow'),
  ('أسود', 'black', NULL, NULL),
  ('أبيض', 'white', NULL, NULL);
CREATE TABLE aljaw (ar_word TEXT, en_word TEXT, ar_example TEXT, en_example TEXT);
INSERT INTO aljaw VALUES
  ('مشمس', 'sunny', 'الجو مشمس اليوم', 'It is sunny today'),
  ('ممطر', 'rainy', NULL, NULL),
  ('حار', 'hot', 'الصيف حار', 'Summer is hot'),
  ('بارد', 'cold', 'الجو بارد في الشتاء', 'It is cold in winter'),
  ('ريح', 'wind', NULL, NULL),
  ('ثلج', 'snow', NULL, NULL);
CREATE TABLE malabis (ar_word TEXT, en_word TEXT, ar_example TEXT, en_example TEXT);
INSERT INTO malabis VALUES
  ('قميص', 'shirt', 'هذا القميص جديد', 'This shirt is new'),
  ('سروال', 'trousers', NULL, NULL),
  ('حذاء', 'shoes', 'أين حذائي؟', 'Where are my shoes?'),
  ('فستان', 'dress', 'ترتدي فستانا أزرق', 'She is wearing a blue dress'),
  ('قبعة', 'hat', NULL, NULL);
CREATE TABLE hayawanat (ar_word TEXT, en_word TEXT, ar_example TEXT, en_example TEXT);
INSERT INTO hayawanat VALUES
  ('قط', 'cat', 'عندي قط أبيض', 'I have a white cat'),
  ('كلب', 'dog', 'الكلب في الحديقة', 'The dog is in the garden'),
  ('حصان', 'horse', NULL, NULL),
  ('بقرة', 'cow', NULL, NULL),
  ('طائر', 'bird', 'الطائر يطير', 'The bird is flying'),
  ('سمكة', 'fish', NULL, NULL);
CREATE TABLE mihan (ar_word TEXT, en_word TEXT, ar_example TEXT, en_example TEXT);
INSERT INTO mihan VALUES
  ('طبيب', 'doctor', 'أبي طبيب', 'My father is a doctor'),
  ('معلم', 'teacher', NULL, NULL),
  ('مهندس', 'engineer', 'تريد أن تصبح مهندسة', 'She wants to become an engineer'),
  ('شرطي', 'police officer', NULL, NULL),
  ('طباخ', 'cook', NULL, NULL);
CREATE TABLE ajza2_ljism (ar_word TEXT, en_word TEXT, ar_example TEXT, en_example TEXT);
INSERT INTO ajza2_ljism VALUES
  ('رأس', 'head', 'رأسي يؤلمني', 'My head hurts'),
  ('يد', 'hand', 'اغسل يديك', 'Wash your hands'),
  ('عين', 'eye', NULL, NULL),
  ('أنف', 'nose', NULL, NULL),
  ('قدم', 'foot', NULL, NULL),
  ('فم', 'mouth', NULL, NULL);
CREATE TABLE al3a2ila (ar_word TEXT, en_word TEXT, ar_example TEXT, en_example TEXT);
INSERT INTO al3a2ila VALUES
  ('أب', 'father', 'أبي طويل', 'My father is tall'),
  ('أم', 'mother', 'أمي تطبخ', 'My mother is cooking'),
  ('أخ', 'brother', NULL, NULL),
  ('أخت', 'sister', NULL, NULL),
  ('جد', 'grandfather', NULL, NULL),
  ('جدة', 'grandmother', NULL, NULL);
CREATE TABLE sifat (ar_word TEXT, en_word TEXT, ar_example TEXT, en_example TEXT);
INSERT INTO sifat VALUES
  ('كبير', 'big', 'هذا البيت كبير', 'This house is big'),
  ('صغير', 'small', NULL, NULL),
  ('جميل', 'beautiful', 'الحديقة جميلة', 'The garden is beautiful'),
  ('سريع', 'fast', NULL, NULL),
  ('بطيء', 'slow', 'السلحفاة بطيئة', 'The turtle is slow');
CREATE TABLE itijahat (ar_word TEXT, en_word TEXT, ar_example TEXT, en_example TEXT);
INSERT INTO itijahat VALUES
  ('يمين', 'right', 'انعطف يمينا', 'Turn right'),
  ('يسار', 'left', 'انعطف يسارا', 'Turn left'),
  ('إلى الأمام', 'straight ahead', 'امش إلى الأمام', 'Go straight ahead'),
  ('شمال', 'north', NULL, NULL),
  ('جنوب', 'south', NULL, NULL);
CREATE TABLE amakin (ar_word TEXT, en_word TEXT, ar_example TEXT, en_example TEXT);
INSERT INTO amakin VALUES
  ('بيت', 'house', NULL, NULL),
  ('مطبخ', 'kitchen', 'أمي في المطبخ', 'My mother is in the kitchen'),
  ('غرفة النوم', 'bedroom', NULL, NULL),
  ('مستشفى', 'hospital', 'المستشفى قريب', 'The hospital is near'),
  ('مسجد', 'mosque', NULL, NULL),
  ('حديقة', 'garden', NULL, NULL);
CREATE TABLE madrassa (ar_word TEXT, en_word TEXT, ar_example TEXT, en_example TEXT);
INSERT INTO madrassa VALUES
  ('مدرسة', 'school', NULL, NULL),
  ('قلم', 'pen', 'هل عندك قلم؟', 'Do you have a pen?'),
  ('كتاب', 'book', 'افتحوا كتبكم', 'Open your books'),
  ('دفتر', 'notebook', NULL, NULL),
  ('سبورة', 'blackboard', NULL, NULL),
  ('تلميذ', 'pupil', NULL, NULL);
CREATE TABLE sou9 (ar_word TEXT, en_word TEXT, ar_example TEXT, en_example TEXT);
INSERT INTO sou9 VALUES
  ('سوق', 'market', NULL, NULL),
  ('ثمن', 'price', NULL, NULL),
  ('كم الثمن؟', 'how much?', 'كم ثمن هذا؟', 'How much is this?'),
  ('رخيص', 'cheap', 'هذا رخيص', 'This is cheap'),
  ('غال', 'expensive', NULL, NULL),
  ('نقود', 'money', NULL, NULL);
CREATE TABLE safar (ar_word TEXT, en_word TEXT, ar_example TEXT, en_example TEXT);
INSERT INTO safar VALUES
  ('مطار', 'airport', 'أين المطار؟', 'Where is the airport?'),
  ('طائرة', 'plane', NULL, NULL),
  ('جواز سفر', 'passport', 'هذا جواز سفري', 'This is my passport'),
  ('فندق', 'hotel', NULL, NULL),
  ('تذكرة', 'ticket', 'أريد تذكرة إلى لندن', 'I want a ticket to London'),
  ('حقيبة', 'suitcase', NULL, NULL);
CREATE TABLE al3ibarat (ar_word TEXT, en_word TEXT, ar_example TEXT, en_example TEXT);
INSERT INTO al3ibarat VALUES
  ('مرحبا', 'hello', NULL, NULL),
  ('شكرا', 'thank you', NULL, NULL),
  ('من فضلك', 'please', NULL, NULL),
  ('صباح الخير', 'good morning', NULL, NULL),
  ('كيف حالك؟', 'how are you?', 'أنا بخير، شكرا', 'I am fine, thank you'),
  ('مع السلامة', 'goodbye', NULL, NULL),
  ('آسف', 'sorry', 'أنا آسف، لقد تأخرت', 'I am sorry, I am late');
CREATE TABLE TestA1 (question TEXT, option1 TEXT, option2 TEXT, option3 TEXT, correct TEXT);
INSERT INTO TestA1 VALUES
  ('I ___ a student.', 'am', 'is', 'are', 'am'),
  ('She ___ two brothers.', 'have', 'has', 'having', 'has'),
  ('What colour is the sky?', 'green', 'blue', 'red', 'blue'),
  ('How many days are there in a week?', 'five', 'six', 'seven', 'seven'),
  ('They ___ at home now.', 'is', 'am', 'are', 'are');
CREATE TABLE TestA2 (question TEXT, option1 TEXT, option2 TEXT, option3 TEXT, correct TEXT);
INSERT INTO TestA2 VALUES
  ('I ___ to school yesterday.', 'go', 'went', 'going', 'went'),
  ('There isn''t ___ milk in the fridge.', 'some', 'any', 'many', 'any'),
  ('He is ___ than his brother.', 'tall', 'taller', 'tallest', 'taller'),
  ('We ___ watching TV when you called.', 'was', 'were', 'are', 'were');
CREATE TABLE TestB1 (question TEXT, option1 TEXT, option2 TEXT, option3 TEXT, correct TEXT);
INSERT INTO TestB1 VALUES
  ('If it rains, we ___ at home.', 'stay', 'will stay', 'stayed', 'will stay'),
  ('I have lived here ___ 2010.', 'for', 'since', 'from', 'since'),
  ('The letter ___ written by my sister.', 'was', 'is being', 'has', 'was'),
  ('She asked me where I ___.', 'live', 'lived', 'living', 'lived');
CREATE TABLE TestB2 (question TEXT, option1 TEXT, option2 TEXT, option3 TEXT, correct TEXT);
INSERT INTO TestB2 VALUES
  ('I wish I ___ more time.', 'have', 'had', 'will have', 'had'),
  ('By next year, she ___ her degree.', 'will finish', 'will have finished', 'finishes', 'will have finished'),
  ('He denied ___ the window.', 'to break', 'breaking', 'break', 'breaking'),
  ('It''s time we ___ home.', 'go', 'went', 'going', 'went');
CREATE TABLE TestC1 (question TEXT, option1 TEXT, option2 TEXT, option3 TEXT, correct TEXT);
INSERT INTO TestC1 VALUES
  ('Hardly ___ arrived when it started to rain.', 'we had', 'had we', 'we have', 'had we'),
  ('She is used to ___ early.', 'get up', 'getting up', 'got up', 'getting up'),
  ('Had I known, I ___ you.', 'would help', 'would have helped', 'will help', 'would have helped'),
  ('The plan fell ___ at the last minute.', 'through', 'off', 'over', 'through');
CREATE TABLE TestC2 (question TEXT, option1 TEXT, option2 TEXT, option3 TEXT, correct TEXT);
INSERT INTO TestC2 VALUES
  ('Not only ___ late, but he also forgot the tickets.', 'he was', 'was he', 'he is', 'was he'),
  ('Her argument doesn''t hold ___.', 'water', 'air', 'fire', 'water'),
  ('Scarcely had the meeting begun ___ the lights went out.', 'than', 'when', 'then', 'when'),
  ('He is ___ to be the best candidate.', 'said', 'told', 'spoken', 'said');
CREATE TABLE words (ar_word TEXT, en_word TEXT);
INSERT INTO words VALUES
  ('شمس', 'sun'),
  ('قمر', 'moon'),
  ('ماء', 'water'),
  ('باب', 'door'),
  ('نافذة', 'window'),
  ('سيارة', 'car'),
  ('شجرة', 'tree'),
  ('كرسي', 'chair'),
  ('طاولة', 'table'),
  ('هاتف', 'phone'),
  ('مفتاح', 'key'),
  ('صديق', 'friend');
