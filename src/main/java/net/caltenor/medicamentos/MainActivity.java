/*
 * Shows medicamentos in one of two modes, chosen by the starting intent. With a droga id, it fills
 * the list once and hides the search field. Otherwise it loads every medicamento, then queries the
 * DAO again after each edit of the search field and replaces the adapter's rows.
 */
package net.caltenor.medicamentos;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import net.caltenor.medicamentos.adapters.MedicamentosPorDrogaAdapter;
import net.caltenor.medicamentos.adapters.MedicamentosPorNombreAdapter;
import net.caltenor.medicamentos.util.DAO;
import net.caltenor.medicamentos.util.DB;

/**
 * Searches medicamentos by name as the user types. Started with the int extra DB.DRO_id, it lists
 * that droga's medicamentos instead.
 */
public class MainActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		// D is final so that the anonymous TextWatcher below can use it.
		final DAO D = DAO.getInstance(this);
		ListView LISTA = findViewById(R.id.lista);
		EditText BUSCAR = findViewById(R.id.buscar);
		
		if(getIntent().hasExtra(DB.DRO_id))
		{
			BUSCAR.setVisibility(View.GONE);
			// The droga mode never filters, so the search field is hidden and the early return
			// skips the listener setup below.
			LISTA.setAdapter(new MedicamentosPorDrogaAdapter(this, D.getMedicamentosLowByDroga(getIntent().getIntExtra(DB.DRO_id, 0))));
			return;
		}
		
		final MedicamentosPorNombreAdapter ADAPTER = new MedicamentosPorNombreAdapter(this, D.getMedicamentosLow());
		LISTA.setAdapter(ADAPTER);
		BUSCAR.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void afterTextChanged(Editable TEXTO)
			{
				// An empty field lists every medicamento.
				String FILTRO = TEXTO.length() == 0 ? null : TEXTO.toString();
				// Clearing first replaces the rows instead of appending to them; without it, each
				// keystroke would add the new matches after the old rows.
				ADAPTER.clear();
				ADAPTER.addAll(D.getMedicamentosLow(FILTRO));
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {}
		});
	}
}
