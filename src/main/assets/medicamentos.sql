-- Schema of the app's database, run statement by statement (each ends with ; at the end of a line)
-- when the database file is first created. Data is added below as INSERTs.
CREATE TABLE laboratorio (
	id_laboratorio INTEGER PRIMARY KEY,
	nombre TEXT
);
CREATE TABLE medicamento (
	id INTEGER PRIMARY KEY,
	id_laboratorio INTEGER REFERENCES laboratorio (id_laboratorio),
	nombre_producto TEXT,
	propiedades TEXT,
	caracteristicas TEXT,
	descripcion TEXT,
	modo_de_empleo TEXT,
	accion_terapeutica TEXT,
	conservacion TEXT,
	composicion TEXT,
	indicaciones TEXT,
	posologia TEXT,
	efectos_colaterales TEXT,
	contraindicaciones TEXT,
	advertencias TEXT,
	precauciones TEXT,
	interacciones_medicamentosas TEXT,
	sobredosificacion TEXT,
	observaciones TEXT,
	presentaciones TEXT
);
CREATE TABLE droga (
	id_droga INTEGER PRIMARY KEY,
	nombre TEXT
);
CREATE TABLE accion (
	id_accion INTEGER PRIMARY KEY,
	nombre TEXT
);
CREATE TABLE rel_medicamento_droga (
	id_medicamento INTEGER REFERENCES medicamento (id),
	id_droga INTEGER REFERENCES droga (id_droga)
);
CREATE TABLE rel_medicamento_accion (
	id_medicamento INTEGER REFERENCES medicamento (id),
	id_accion INTEGER REFERENCES accion (id_accion)
);
