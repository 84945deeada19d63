package net.caltenor.medicamentos.model;

/**
 * One row of table laboratorio: its id and name.
 */
public class Laboratorio {
	private int id_laboratorio;
	private String nombre;
	
	
	public int getId_laboratorio() {
		return id_laboratorio;
	}
	public void setId_laboratorio(int id_laboratorio) {
		this.id_laboratorio = id_laboratorio;
	}
	public String getNombre() {
		return nombre;
	}
	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

}
