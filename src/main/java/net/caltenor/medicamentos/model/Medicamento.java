/*
 * Holds one medicine record that mirrors the columns of the medicamento table. DAO fills either
 * every field or only id, product name and laboratory id, depending on which query built the
 * object. Related data is not stored here: the laboratory and the drug list are looked up through
 * the DAO singleton on each call, using the ids kept in this object.
 */
package net.caltenor.medicamentos.model;

import android.content.Context;

import java.util.List;

import net.caltenor.medicamentos.util.DAO;

public class Medicamento 
{
	/**
	 * Primary key of the medicamento row; getDrogas passes it to the rel_medicamento_droga join.
	 */
	private int id;
	/**
	 * Key into the laboratorio table, resolved by getLaboratorio.
	 */
	private int id_laboratorio;
	/**
	 * Text columns of the medicamento table; on objects built by the light DAO listings these all
	 * stay null, since those queries read only id, name and laboratory id.
	 */
	private String nombre_producto,
	accion_terapeutica,
	indicaciones,
	posologia,
	efectos_colaterales,
	contraindicaciones,
	advertencias,
	precauciones,
	interacciones_medicamentosas,
	sobredosificacion,
	observaciones,
	conservacion,
	propiedades,
	caracteristicas,
	descripcion,
	modo_de_empleo,
	composicion;
	/**
	 * Read and written like the fields above, as cursor column 19 in the full DAO queries.
	 */
	private String presentaciones;

	
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public int getId_laboratorio() {
		return id_laboratorio;
	}
	public void setId_laboratorio(int id_laboratorio) {
		this.id_laboratorio = id_laboratorio;
	}
	public String getPropiedades() {
		return propiedades;
	}
	public void setPropiedades(String propiedades) {
		this.propiedades = propiedades;
	}
	public String getCaracteristicas() {
		return caracteristicas;
	}
	public void setCaracteristicas(String caracteristicas) {
		this.caracteristicas = caracteristicas;
	}
	public String getDescripcion() {
		return descripcion;
	}
	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}
	public String getModo_de_empleo() {
		return modo_de_empleo;
	}
	public void setModo_de_empleo(String modo_de_empleo) {
		this.modo_de_empleo = modo_de_empleo;
	}
	public String getAccion_terapeutica() {
		return accion_terapeutica;
	}
	public void setAccion_terapeutica(String accion_terapeutica) {
		this.accion_terapeutica = accion_terapeutica;
	}
	public String getConservacion() {
		return conservacion;
	}
	public void setConservacion(String conservacion) {
		this.conservacion = conservacion;
	}
	public String getNombre_producto() {
		return nombre_producto;
	}
	public void setNombre_producto(String nombre_producto) {
		this.nombre_producto = nombre_producto;
	}
	public String getComposicion() {
		return composicion;
	}
	public void setComposicion(String composicion) {
		this.composicion = composicion;
	}
	public String getIndicaciones() {
		return indicaciones;
	}
	public void setIndicaciones(String indicaciones) {
		this.indicaciones = indicaciones;
	}
	public String getPosologia() {
		return posologia;
	}
	public void setPosologia(String posologia) {
		this.posologia = posologia;
	}
	public String getEfectos_colaterales() {
		return efectos_colaterales;
	}
	public void setEfectos_colaterales(String efectos_colaterales) {
		this.efectos_colaterales = efectos_colaterales;
	}
	public String getContraindicaciones() {
		return contraindicaciones;
	}
	public void setContraindicaciones(String contraindicaciones) {
		this.contraindicaciones = contraindicaciones;
	}
	public String getAdvertencias() {
		return advertencias;
	}
	public void setAdvertencias(String advertencias) {
		this.advertencias = advertencias;
	}
	public String getPrecauciones() {
		return precauciones;
	}
	public void setPrecauciones(String precauciones) {
		this.precauciones = precauciones;
	}
	public String getInteracciones_medicamentosas() {
		return interacciones_medicamentosas;
	}
	public void setInteracciones_medicamentosas(String interacciones_medicamentosas) {
		this.interacciones_medicamentosas = interacciones_medicamentosas;
	}
	public String getSobredosificacion() {
		return sobredosificacion;
	}
	public void setSobredosificacion(String sobredosificacion) {
		this.sobredosificacion = sobredosificacion;
	}
	public String getObservaciones() {
		return observaciones;
	}
	public void setObservaciones(String observaciones) {
		this.observaciones = observaciones;
	}
	public String getPresentaciones() {
		return presentaciones;
	}
	public void setPresentaciones(String presentaciones) {
		this.presentaciones = presentaciones;
	}
	
	/**
	 * Runs a new query on every call. When no laboratorio row matches id_laboratorio, it returns a
	 * Laboratorio on which no setter was called.
	 */
	public Laboratorio getLaboratorio(Context ctx)
	{
		return DAO.getInstance(ctx).getLaboratorio(id_laboratorio);
	}
	
	/**
	 * Always returns a list, empty when the medicine has no linked drugs. The ctx only matters on
	 * the very first DAO access; later calls reuse the instance built then.
	 */
	public List<Droga> getDrogas(Context ctx)
	{
		return DAO.getInstance(ctx).getDrogasByMedicamento(id);
	}
}
