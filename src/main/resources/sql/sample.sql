-- Sample data for trying the service by hand (see README).
INSERT INTO campus (id, campus_name) VALUES (1, '主校区'), (2, '南校区');

INSERT INTO dept (id, dept_name, campus_id, sort) VALUES
    (101, '文学院', 1, 1), (102, '理学院', 1, 2), (201, '工学院', 2, 3), (202, '艺术学院', 2, 4);

INSERT INTO student (id, dept_id, campus_id, grade, training_level, sex, is_intern) VALUES
    (1, 101, 1, 2024, '3', '1', 0), (2, 101, 1, 2024, '3', '2', 0), (3, 101, 1, 2023, '3', '2', 0),
    (4, 101, 1, 2021, '3', '1', 1), (5, 102, 1, 2024, '2', '1', 0), (6, 102, 1, 2023, '2', '2', 0),
    (7, 102, 1, 2022, '2', '1', 1), (8, 201, 2, 2024, '4', '1', 0), (9, 201, 2, 2023, '01', '2', 0),
    (10, 201, 2, 2022, '01', '1', 1), (11, 201, 2, 2020, '4', '2', 0), (12, 201, 2, 2019, '01', '1', 0);
