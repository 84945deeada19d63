package net.caltenor.medicamentos.adapters;

import android.content.Context;
import android.widget.TextView;

import java.util.List;

import net.caltenor.medicamentos.model.Medicamento;

/**
 * Lists medicamentos found by name on the same row layout, and in the same way, as
 * MedicamentosPorDrogaAdapter: product name and laboratorio name.
 */
public class MedicamentosPorNombreAdapter extends MedicamentosPorDrogaAdapter {

	/**
	 * The views of one row, kept in its tag.
	 */
	public static class MedHolder
	{
		public TextView MedNombre, MedLaboratorio;
	}
	
	public MedicamentosPorNombreAdapter(Context context, List<Medicamento> objects) {
		super(context, objects);
	}
}
