-- Tables read by the report mappers. Codes are strings: training_level "2" postgraduate,
-- "3" undergraduate, "4" college, "01" higher vocational; sex "1" male, "2" female.
DROP TABLE IF EXISTS student;
DROP TABLE IF EXISTS dept;
DROP TABLE IF EXISTS campus;

CREATE TABLE campus (
    id          BIGINT       NOT NULL PRIMARY KEY,
    campus_name VARCHAR(64)  NOT NULL
);

CREATE TABLE dept (
    id        BIGINT      NOT NULL PRIMARY KEY,
    dept_name VARCHAR(64) NOT NULL,
    campus_id BIGINT      NOT NULL,
    sort      INT         NOT NULL DEFAULT 0
);

CREATE TABLE student (
    id             BIGINT      NOT NULL PRIMARY KEY,
    dept_id        BIGINT      NOT NULL,
    campus_id      BIGINT      NOT NULL,
    grade          INT         NOT NULL,
    training_level VARCHAR(8)  NOT NULL,
    sex            VARCHAR(8)  NOT NULL,
    is_intern      TINYINT     NOT NULL DEFAULT 0
);
