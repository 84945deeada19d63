package net.caltenor.medicamentos;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import net.caltenor.medicamentos.util.DB;

/**
 * The start command of the README: Robolectric plays Android. It starts MainActivity as Android
 * would, with -Did_droga=N as its extra, types -Dfiltro=TEXT into the search field and prints each
 * row that the list shows. Run as mvn -q test -Dtest=Start -Dfiltro=TEXT (or -Did_droga=N).
 */
@RunWith(RobolectricTestRunner.class)
public class Start
{
	@Test
	public void start()
	{
		Intent I = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
		String ID_DROGA = System.getProperty(DB.DRO_id);
		if(ID_DROGA != null)
		{
			I.putExtra(DB.DRO_id, Integer.parseInt(ID_DROGA));
		}
		MainActivity A = Robolectric.buildActivity(MainActivity.class, I).setup().get();
		String FILTRO = System.getProperty("filtro");
		if(FILTRO != null)
		{
			((EditText)A.findViewById(R.id.buscar)).setText(FILTRO);
		}
		for(String FILA : Datos.filas(A.findViewById(R.id.lista)))
		{
			System.out.println(FILA);
		}
	}
}
