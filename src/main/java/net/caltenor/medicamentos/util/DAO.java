/*
 * Reads medicines, laboratories, drugs and therapeutic actions from an SQLite database and turns
 * each cursor row into a model object. Every query method follows the same order: get a database
 * from DBHelper, run one query, walk the cursor from moveToFirst, then close the cursor and the
 * database before returning. Callers reach it through the lazily created singleton, so one
 * DBHelper, built from the first Context passed in, serves the whole app. List methods return an
 * empty list when nothing matches, and single-row methods return a fresh object with unset fields.
 */
package net.caltenor.medicamentos.util;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import net.caltenor.medicamentos.model.Accion;
import net.caltenor.medicamentos.model.Droga;
import net.caltenor.medicamentos.model.Laboratorio;
import net.caltenor.medicamentos.model.Medicamento;

public class DAO 
{
	/**
	 * Built once in the constructor; every query method gets its database from it.
	 */
	private DBHelper DBHELPER = null;
	
	public DAO(Context CTX)
	{
		DBHELPER = new DBHelper(CTX);
	}
	
	/**
	 * Loads every medicine with all columns, sorted by product name. The order of the projection
	 * fixes the cursor indexes read below, so adding or moving a column means renumbering each
	 * getString and getInt index.
	 */
	public List<Medicamento> getMedicamentos()
	{
		List<Medicamento> MEDS = new ArrayList<Medicamento>();
		SQLiteDatabase db = DBHELPER.getDataBase();

		Cursor C = db.query(DB.TABLE_MEDICAMENTOS, 
				new String[]{ DB.MED_propiedades, 
							DB.MED_caracteristicas, 
							DB.MED_descripcion, 
							DB.MED_modo_de_empleo,
							DB.MED_accion_terapeutica, 
							DB.MED_conservacion, 
							DB.MED_id, 
							DB.MED_nombre_producto, 
							DB.MED_id_laboratorio,
							DB.MED_composicion, 
							DB.MED_indicaciones, 
							DB.MED_posologia, 
							DB.MED_efectos_colaterales,
							DB.MED_contraindicaciones, 
							DB.MED_advertencias, 
							DB.MED_precauciones, 
							DB.MED_interacciones_medicamentosas,
							DB.MED_sobredosificacion, 
							DB.MED_observaciones, 
							DB.MED_presentaciones }, 
							null,
							null,
							null,
							null,
							DB.MED_nombre_producto + " ASC");

		// moveToFirst returns false on an empty result, which skips the loop and leaves the list
		// empty.
		if(C.moveToFirst())
		{
			do 
			{
				Medicamento M = new Medicamento();
				
				M.setPropiedades(C.getString(0));
				M.setCaracteristicas(C.getString(1));
				M.setDescripcion(C.getString(2));
				M.setModo_de_empleo(C.getString(3));
				M.setAccion_terapeutica(C.getString(4));
				M.setConservacion(C.getString(5));
				M.setId(C.getInt(6));
				M.setNombre_producto(C.getString(7));
				M.setId_laboratorio(C.getInt(8));
				M.setComposicion(C.getString(9));
				M.setIndicaciones(C.getString(10));
				M.setPosologia(C.getString(11));
				M.setEfectos_colaterales(C.getString(12));
				M.setContraindicaciones(C.getString(13));
				M.setAdvertencias(C.getString(14));
				M.setPrecauciones(C.getString(15));
				M.setInteracciones_medicamentosas(C.getString(16));
				M.setSobredosificacion(C.getString(17));
				M.setObservaciones(C.getString(18));
				M.setPresentaciones(C.getString(19));
				
				MEDS.add(M);
			} 
			while(C.moveToNext());	
		}
		
		C.close();
		// The database is closed at the end of each method, so no method holds it open across
		// calls.
		db.close();
		return MEDS;
	}
	
	//Manera de hacer un Singleton con una "LAZY INITIALIZATION" 
	private static DAO Instance = null;
    /**
     * The method is synchronized, so concurrent first calls cannot build two instances. The ctx
     * given on later calls is ignored.
     */
    public static synchronized DAO getInstance(Context ctx)
    {
        if (Instance == null)
        {
            synchronized (DAO.class) 
            {
                if (Instance == null)
                {
                	Instance = new DAO(ctx);
                }
            }
        }
        return Instance;
    }
	
    /**
     * Returns the medicine with that id, or a new Medicamento with id 0 and null strings when none
     * matches; callers detect a miss only by checking those fields.
     */
    public Medicamento getMedicamento(int ID_MEDICAMENTO)
    {
		SQLiteDatabase db = DBHELPER.getDataBase();
		Medicamento M = new Medicamento();
		
		Cursor C = db.query(DB.TABLE_MEDICAMENTOS, 
				new String[]{ 
				DB.MED_propiedades, 
				DB.MED_caracteristicas, 
				DB.MED_descripcion, 
				DB.MED_modo_de_empleo,
				DB.MED_accion_terapeutica, 
				DB.MED_conservacion, 
				DB.MED_id, 
				DB.MED_nombre_producto, 
				DB.MED_id_laboratorio,
				DB.MED_composicion, 
				DB.MED_indicaciones, 
				DB.MED_posologia, 
				DB.MED_efectos_colaterales,
				DB.MED_contraindicaciones, 
				DB.MED_advertencias, 
				DB.MED_precauciones, 
				DB.MED_interacciones_medicamentosas,
				DB.MED_sobredosificacion, 
				DB.MED_observaciones, 
				DB.MED_presentaciones }, 
				DB.MED_id + " = ?", 
				new String[]{String.valueOf(ID_MEDICAMENTO)},
				null,
				null,
				DB.MED_nombre_producto + " ASC");

		// Only the first row is read, since filtering on the id selects at most one medicine.
		if(C.moveToFirst())		
		{
			M.setPropiedades(C.getString(0));
			M.setCaracteristicas(C.getString(1));
			M.setDescripcion(C.getString(2));
			M.setModo_de_empleo(C.getString(3));
			M.setAccion_terapeutica(C.getString(4));
			M.setConservacion(C.getString(5));
			M.setId(C.getInt(6));
			M.setNombre_producto(C.getString(7));
			M.setId_laboratorio(C.getInt(8));
			M.setComposicion(C.getString(9));
			M.setIndicaciones(C.getString(10));
			M.setPosologia(C.getString(11));
			M.setEfectos_colaterales(C.getString(12));
			M.setContraindicaciones(C.getString(13));
			M.setAdvertencias(C.getString(14));
			M.setPrecauciones(C.getString(15));
			M.setInteracciones_medicamentosas(C.getString(16));
			M.setSobredosificacion(C.getString(17));
			M.setObservaciones(C.getString(18));
			M.setPresentaciones(C.getString(19));		
		}
		C.close();
		db.close();
		return M;
    }
    
    /**
     * A null filter drops the WHERE clause, so this lists every medicine.
     */
    public List<Medicamento> getMedicamentosLow()
	{
    	return getMedicamentosLow(null);
	}
    
    /**
     * Light listing that reads only id, name and laboratory id, leaving the other fields null.
     */
    public List<Medicamento> getMedicamentosLow(String filtro)
    {
		List<Medicamento> MEDS = new ArrayList<Medicamento>();
		SQLiteDatabase db = DBHELPER.getDataBase();

		String[] args = null;
		// The user text goes into a bound argument wrapped in %, and filtro is then reused to hold
		// the WHERE clause, so the text is never spliced into SQL. Example: filtro "amo" becomes
		// the clause "nombre_producto LIKE ?" with argument "%amo%", which matches any name
		// containing amo.
		if(filtro != null)
		{
			args = new String[]{"%" + filtro + "%"};
			filtro = DB.MED_nombre_producto  + " LIKE ?";
		}
			
		Cursor C = db.query(DB.TABLE_MEDICAMENTOS, 
				new String[]{ 
								DB.MED_id,
								DB.MED_nombre_producto, 
								DB.MED_id_laboratorio
								},
							filtro,
							args,
							null, 
							null,
							DB.MED_nombre_producto + " ASC");

		if(C.moveToFirst())
		{
			do 
			{
				Medicamento M = new Medicamento();
				M.setId(C.getInt(0));
				M.setNombre_producto(C.getString(1));
				M.setId_laboratorio(C.getInt(2));
				MEDS.add(M);
				
			} 
			while(C.moveToNext());	
		}
		C.close();
		db.close();
		return MEDS;
    }
	
	/**
	 * Selects medicines whose id appears in rel_medicamento_droga rows for the given id_droga. The
	 * IN subquery returns each medicine once even if it is linked more than once.
	 */
	public List<Medicamento> getMedicamentosLowByDroga(int ID_DROGA)
	{
		List<Medicamento> MEDS = new ArrayList<Medicamento>();
		SQLiteDatabase db = DBHELPER.getDataBase();
		Cursor C = db.query(DB.TABLE_MEDICAMENTOS,
							new String[]{ DB.MED_id, DB.MED_nombre_producto, DB.MED_id_laboratorio},
							DB.MED_id + " IN (SELECT " + DB.MED_id_med + " FROM " + DB.REL_MEDICAMENTO_DROGA + " WHERE " + DB.DRO_id + " = ?)",
							new String[]{String.valueOf(ID_DROGA)},
							null,
							null,
							DB.MED_nombre_producto + " ASC");
		
		if(C.moveToFirst())
		{
			do
			{
				Medicamento M = new Medicamento();
				M.setId(C.getInt(0));
				M.setNombre_producto(C.getString(1));
				M.setId_laboratorio(C.getInt(2));
				MEDS.add(M);
			}
			while(C.moveToNext());
		}

		C.close();
		db.close();
		
		return MEDS;
	}
	
	/**
	 * Same pattern as getMedicamentosLowByDroga, going through rel_medicamento_accion and its
	 * id_accion column instead.
	 */
	public List<Medicamento> getMedicamentosLowByAccion(int ID_ACCION)
	{
		List<Medicamento> MEDS = new ArrayList<Medicamento>();
		SQLiteDatabase db = DBHELPER.getDataBase();
		
		Cursor C = db.query(DB.TABLE_MEDICAMENTOS,
							new String[]{ DB.MED_id, DB.MED_nombre_producto, DB.MED_id_laboratorio},
							DB.MED_id + " IN (SELECT " + DB.MED_id_med + " FROM " + DB.REL_MEDICAMENTO_ACCION + " WHERE " + DB.ACC_id + " = ?)",
							new String[]{String.valueOf(ID_ACCION)},
							null,
							null,
							DB.MED_nombre_producto + " ASC");
		
		if(C.moveToFirst())
		{
			do
			{
				Medicamento M = new Medicamento();
				M.setId(C.getInt(0));
				M.setNombre_producto(C.getString(1));
				M.setId_laboratorio(C.getInt(2));
				MEDS.add(M);
			}
			while(C.moveToNext());
		}
		
		C.close();
		db.close();	
		
		return MEDS;
	}
	
	/**
	 * When the id has no row, returns a new Laboratorio on which no setter was called.
	 */
	public Laboratorio getLaboratorio(int id)
	{
		Laboratorio L = new Laboratorio();
		SQLiteDatabase db = DBHELPER.getDataBase();
		Cursor C = db.query(DB.TABLE_LABORATORIO,new String[]{ DB.LAB_id, DB.LAB_nombre}, DB.LAB_id + "= ?", new String[]{String.valueOf(id)}, null,null,null);

		if(C.moveToFirst())
		{
			L.setId_laboratorio(C.getInt(0));
			L.setNombre(C.getString(1));
		}
		
		C.close();
		db.close();
		
		return L;
	}
	

	/**
	 * Raw SQL with literal table and column names, so renaming a constant in DB does not change
	 * this query.
	 */
	public List<Droga> getDrogas()
	{
		SQLiteDatabase db = DBHELPER.getDataBase();
		List<Droga> DROGAS = new ArrayList<Droga>();
		
		String S = "SELECT droga.id_droga, droga.nombre FROM droga ORDER BY droga.nombre ASC";
		
		Cursor C = db.rawQuery(S, null);
		if(C.moveToFirst())
		{
			do
			{
				Droga D = new Droga();
				D.setId_droga(C.getInt(0));
				D.setNombre(C.getString(1));
				DROGAS.add(D);
			}
			while(C.moveToNext());
		}
		
		C.close();
		db.close();
		return DROGAS;
	}
	
	/**
	 * Same shape as getDrogas, reading the accion table by literal names and sorting by name.
	 */
	public List<Accion> getAcciones()
	{
		SQLiteDatabase db = DBHELPER.getDataBase();
		List<Accion> ACCIONES = new ArrayList<Accion>();
		
		String S = "SELECT accion.id_accion, accion.nombre FROM accion ORDER BY accion.nombre ASC";

		Cursor C = db.rawQuery(S, null);
		if(C.moveToFirst())
		{
			do
			{
				Accion A = new Accion();
				A.setId_accion(C.getInt(0));
				A.setNombre(C.getString(1));
				ACCIONES.add(A);
			}
			while(C.moveToNext());
		}
		
		C.close();
		db.close();
		
		return ACCIONES;
	}

	/**
	 * Joins droga with rel_medicamento_droga on id_droga and filters on id_medicamento. With no
	 * ORDER BY, the drugs come back in whatever order SQLite yields.
	 */
	public List<Droga> getDrogasByMedicamento(int id_medicamento)
	{
		SQLiteDatabase db = DBHELPER.getDataBase();
		List<Droga> DROGAS = new ArrayList<Droga>();
		
		String S = " SELECT droga.id_droga, droga.nombre " +
				   " FROM droga " +
					" INNER JOIN rel_medicamento_droga " +
					   " ON rel_medicamento_droga.id_droga = droga.id_droga " +
					" WHERE id_medicamento = ? ";
		
		Cursor C = db.rawQuery(S, new String[]{String.valueOf(id_medicamento)});
		if(C.moveToFirst())
		{
			do
			{
				Droga D = new Droga();
				D.setId_droga(C.getInt(0));
				D.setNombre(C.getString(1));
				DROGAS.add(D);
			}
			while(C.moveToNext());
		}
		
		C.close();
		db.close();
		return DROGAS;
	}

}
