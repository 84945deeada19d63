/*
 * Central list of the table and column names DAO uses to build its queries. Constants are grouped
 * by prefix: MED_ for medicamento, LAB_ for laboratorio, DRO_ for droga, ACC_ for the action
 * columns and REL_ for the link tables. MED_id_med names the medicine column inside those link
 * tables.
 */
package net.caltenor.medicamentos.util;

public class DB 
{
		/**
		 * Several values repeat: LAB_nombre, DRO_nombre and ACC_nombre all name a column "nombre",
		 * and LAB_id equals MED_id_laboratorio, so one string names the key on both sides of that
		 * relation.
		 */
		public static final String
		TABLE_MEDICAMENTOS = "medicamento",
		
		MED_propiedades = "propiedades",
		MED_caracteristicas = "caracteristicas",
		MED_descripcion = "descripcion",
		MED_modo_de_empleo = "modo_de_empleo",
		MED_accion_terapeutica = "accion_terapeutica",
		MED_conservacion = "conservacion",
		MED_id = "id",
		MED_nombre_producto = "nombre_producto",
		MED_id_laboratorio = "id_laboratorio",
		MED_composicion = "composicion",
		MED_indicaciones = "indicaciones",
		MED_posologia = "posologia",
		MED_efectos_colaterales = "efectos_colaterales",
		MED_contraindicaciones = "contraindicaciones",
		MED_advertencias = "advertencias",
		MED_precauciones = "precauciones",
		MED_interacciones_medicamentosas = "interacciones_medicamentosas",
		MED_sobredosificacion = "sobredosificacion",
		MED_observaciones = "observaciones",
		MED_presentaciones = "presentaciones",
		
		
		TABLE_LABORATORIO = "laboratorio",
		
		LAB_id = "id_laboratorio",
		LAB_nombre = "nombre",
		
		TABLE_DROGAS = "droga",
		
		DRO_id = "id_droga",
		DRO_nombre = "nombre",
		
		ACC_id = "id_accion",
		ACC_nombre = "nombre",
		
		REL_MEDICAMENTO_ACCION  = "rel_medicamento_accion",
		REL_MEDICAMENTO_DROGA = "rel_medicamento_droga",
		
		
		MED_id_med = "id_medicamento";
}
