package net.caltenor.medicamentos.model;

/**
 * One row of table accion (a therapeutic action): its id and name.
 */
public class Accion {
	private int id_accion;
	private String nombre;
	
	
	public int getId_accion() {
		return id_accion;
	}
	public void setId_accion(int id_accion) {
		this.id_accion = id_accion;
	}
	public String getNombre() {
		return nombre;
	}
	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

}
