/*
 * Robolectric tests of MainActivity's two modes, against the rows that Datos.cargar loads before
 * each test. One test types into the search field and checks that the list narrows and then comes
 * back in full. The other starts with a droga id extra and checks the rows and the reuse of a row
 * view.
 */
package net.caltenor.medicamentos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import net.caltenor.medicamentos.util.DB;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
	/**
	 * The three medicamentos sorted by product name, not by id (10, 11, 12), as the list shows
	 * them.
	 */
	private static final List<String> TODOS = Arrays.asList("Aspirina - Lab Dos", "Ibuevanol - Lab Uno", "Ibupirac - Lab Uno");
	
	@Before
	public void cargar() throws Exception
	{
		// Clears the DAO singleton left by an earlier test and inserts the fixed rows.
		Datos.cargar(RuntimeEnvironment.getApplication());
	}
	
	@Test
	public void buscaPorNombre()
	{
		MainActivity A = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView LISTA = A.findViewById(R.id.lista);
		EditText BUSCAR = A.findViewById(R.id.buscar);
		assertEquals(TODOS, Datos.filas(LISTA));
		
		// setText fires afterTextChanged, so the list is queried again at once: "ibu" matches
		// Ibuevanol and Ibupirac, whose names begin with a capital, but not Aspirina.
		BUSCAR.setText("ibu");
		assertEquals(Arrays.asList("Ibuevanol - Lab Uno", "Ibupirac - Lab Uno"), Datos.filas(LISTA));
		
		// Empty text becomes a null filter, which brings back all three rows.
		BUSCAR.setText("");
		assertEquals(TODOS, Datos.filas(LISTA));
	}
	
	@Test
	public void listaPorDroga()
	{
		// Droga 5 is ibuprofeno, which rel_medicamento_droga links to medicamentos 10 and 12.
		Intent I = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra(DB.DRO_id, 5);
		MainActivity A = Robolectric.buildActivity(MainActivity.class, I).setup().get();
		ListView LISTA = A.findViewById(R.id.lista);
		assertEquals(Arrays.asList("Ibuevanol - Lab Uno", "Ibupirac - Lab Uno"), Datos.filas(LISTA));
		
		// A recycled row keeps its views and shows the new medicamento.
		View ROW = LISTA.getAdapter().getView(0, null, LISTA);
		assertSame(ROW, LISTA.getAdapter().getView(1, ROW, LISTA));
		// ROW was built for position 0 (Ibuevanol), so this text shows that getView wrote over its
		// views.
		assertEquals("Ibupirac", ((TextView)ROW.findViewById(R.id.medcl_nombre_med)).getText().toString());
	}
}
