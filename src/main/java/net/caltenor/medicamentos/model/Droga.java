/*
 * Plain holder for one drug row, its numeric id and its name, filled by DAO from the droga table.
 */
package net.caltenor.medicamentos.model;

public class Droga {
	private int id_droga;
	private String nombre;
	
	
	public int getId_droga() {
		return id_droga;
	}
	public void 	setId_droga(int id_droga) {
		this.id_droga = id_droga;
	}
	public String getNombre() {
		return nombre;
	}
	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

}
