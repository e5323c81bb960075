CREATE TABLE IF NOT EXISTS tbl_integration (
	message_id VARCHAR(255) PRIMARY KEY,
	date_response TIMESTAMP,
	date_creation TIMESTAMP,
	types VARCHAR(255),
	payload TEXT,
	endpoint VARCHAR(255),
	language VARCHAR(255),
	type_authorization VARCHAR(255),
	user_pass VARCHAR(255),
	endpoint_authorization VARCHAR(255),
	syncronization BOOLEAN,
	http_response_code TEXT,
	http_response_raw TEXT
);
