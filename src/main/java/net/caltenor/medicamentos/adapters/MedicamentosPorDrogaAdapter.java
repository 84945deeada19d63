/*
 * Renders each Medicamento of a list as a row showing its product name and its laboratory name,
 * reusing recycled rows and the view holder type declared in MedicamentosPorNombreAdapter. The
 * laboratory name is fetched through the shared DAO each time a row is bound, so every bind runs
 * one database query.
 */
package net.caltenor.medicamentos.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import net.caltenor.medicamentos.R;
import net.caltenor.medicamentos.model.Medicamento;

public class MedicamentosPorDrogaAdapter extends ArrayAdapter<Medicamento> {

	private Context ctx;
	public MedicamentosPorDrogaAdapter(Context context, List<Medicamento> objects) {
		super(context, R.layout.medicamentos_lista_nombre_row, objects);
		this.ctx = context;
	}
	
	@Override
	public View getView(int position, View row, ViewGroup parent) 
	{
		MedicamentosPorNombreAdapter.MedHolder HOLDER;
		if(row == null)
		{
			// The cast requires the Context given to the constructor to be an Activity; any other
			// Context throws ClassCastException here.
			LayoutInflater inflater = ((Activity)ctx).getLayoutInflater();
			row = inflater.inflate(R.layout.medicamentos_lista_nombre_row, parent, false);
			HOLDER = new MedicamentosPorNombreAdapter.MedHolder();
			HOLDER.MedNombre  = row.findViewById(R.id.medcl_nombre_med);
			HOLDER.MedLaboratorio  = row.findViewById(R.id.medcl_nombre_lab);
			
			row.setTag(HOLDER);
		}
		else
		{
			// A recycled row carries the holder stored in the branch above, so findViewById runs
			// once per inflated row rather than on every bind.
			HOLDER = (MedicamentosPorNombreAdapter.MedHolder)row.getTag();
		}
		
		Medicamento M = getItem(position);		
		HOLDER.MedNombre.setText(M.getNombre_producto());
		HOLDER.MedLaboratorio.setText(M.getLaboratorio(ctx).getNombre());
		return row;
	}
}
