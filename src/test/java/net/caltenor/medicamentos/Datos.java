package net.caltenor.medicamentos;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.caltenor.medicamentos.util.DAO;
import net.caltenor.medicamentos.util.DB;
import net.caltenor.medicamentos.util.DBHelper;

/**
 * Test rows, and the rows that a list shows.
 */
public class Datos
{
	/** Every text column of medicamento but nombre_producto. */
	public static final String[] TEXTOS = { DB.MED_propiedades, DB.MED_caracteristicas, DB.MED_descripcion,
			DB.MED_modo_de_empleo, DB.MED_accion_terapeutica, DB.MED_conservacion, DB.MED_composicion,
			DB.MED_indicaciones, DB.MED_posologia, DB.MED_efectos_colaterales, DB.MED_contraindicaciones,
			DB.MED_advertencias, DB.MED_precauciones, DB.MED_interacciones_medicamentosas,
			DB.MED_sobredosificacion, DB.MED_observaciones, DB.MED_presentaciones };

	/**
	 * Drops the DAO that an earlier test kept in its static, so that this test's database is used,
	 * and fills it: Aspirina (11) has every column set to its own name.
	 */
	public static void cargar(Context CTX) throws Exception
	{
		Field F = DAO.class.getDeclaredField("Instance");
		F.setAccessible(true);
		F.set(null, null);
		
		SQLiteDatabase db = new DBHelper(CTX).getWritableDatabase();
		db.execSQL("INSERT INTO laboratorio VALUES (1, 'Lab Uno'), (2, 'Lab Dos')");
		db.execSQL("INSERT INTO medicamento (id, id_laboratorio, nombre_producto) VALUES (10, 1, 'Ibupirac'), (12, 1, 'Ibuevanol')");
		ContentValues V = new ContentValues();
		V.put(DB.MED_id, 11);
		V.put(DB.MED_id_laboratorio, 2);
		V.put(DB.MED_nombre_producto, "Aspirina");
		for(String T : TEXTOS)
		{
			V.put(T, T);
		}
		db.insert(DB.TABLE_MEDICAMENTOS, null, V);
		db.execSQL("INSERT INTO droga VALUES (5, 'ibuprofeno'), (6, 'acido acetilsalicilico'), (7, 'paracetamol')");
		db.execSQL("INSERT INTO accion VALUES (8, 'antiinflamatorio'), (9, 'analgesico')");
		db.execSQL("INSERT INTO rel_medicamento_droga VALUES (10, 5), (12, 5), (11, 6)");
		db.execSQL("INSERT INTO rel_medicamento_accion VALUES (10, 8), (11, 9), (12, 8)");
		db.close();
	}
	
	/**
	 * Each row that the list shows, as "product - laboratorio".
	 */
	public static List<String> filas(ListView LISTA)
	{
		List<String> FILAS = new ArrayList<String>();
		ListAdapter A = LISTA.getAdapter();
		for(int i = 0; i < A.getCount(); i++)
		{
			android.view.View ROW = A.getView(i, null, LISTA);
			FILAS.add(((TextView)ROW.findViewById(R.id.medcl_nombre_med)).getText() + " - "
					+ ((TextView)ROW.findViewById(R.id.medcl_nombre_lab)).getText());
		}
		return FILAS;
	}
}
