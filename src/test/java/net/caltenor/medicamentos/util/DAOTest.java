/*
 * Robolectric tests of DAO's queries against the rows that Datos.cargar inserts. They cover the
 * name search, the lists by droga and by accion, the full droga and accion lists, one medicamento
 * with its laboratorio and drogas, and all medicamentos. Results are compared as strings, so ids,
 * names and order are checked together.
 */
package net.caltenor.medicamentos.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import net.caltenor.medicamentos.Datos;
import net.caltenor.medicamentos.model.Accion;
import net.caltenor.medicamentos.model.Droga;
import net.caltenor.medicamentos.model.Medicamento;

@RunWith(RobolectricTestRunner.class)
public class DAOTest
{
	private Context CTX;
	private DAO D;
	
	@Before
	public void cargar() throws Exception
	{
		CTX = RuntimeEnvironment.getApplication();
		Datos.cargar(CTX);
		// Taken after cargar, so getInstance builds a new DAO on this test's database instead of
		// reusing one from an earlier test.
		D = DAO.getInstance(CTX);
	}
	
	/**
	 * Turns each medicamento into "id name laboratorio-id"; for example, Aspirina becomes "11
	 * Aspirina 2".
	 */
	private static List<String> nombres(List<Medicamento> MEDS)
	{
		List<String> N = new ArrayList<String>();
		for(Medicamento M : MEDS)
		{
			N.add(M.getId() + " " + M.getNombre_producto() + " " + M.getId_laboratorio());
		}
		return N;
	}
	
	/** Every column of Aspirina (11) in its own getter. */
	private static void assertAspirina(Medicamento M)
	{
		assertEquals(11, M.getId());
		assertEquals(2, M.getId_laboratorio());
		assertEquals("Aspirina", M.getNombre_producto());
		// Datos stored each text column's name as its value, so these getters, in TEXTOS order,
		// must return TEXTOS itself; a getter that reads the wrong column breaks the match.
		assertEquals(Arrays.asList(Datos.TEXTOS), Arrays.asList(M.getPropiedades(), M.getCaracteristicas(),
				M.getDescripcion(), M.getModo_de_empleo(), M.getAccion_terapeutica(), M.getConservacion(),
				M.getComposicion(), M.getIndicaciones(), M.getPosologia(), M.getEfectos_colaterales(),
				M.getContraindicaciones(), M.getAdvertencias(), M.getPrecauciones(),
				M.getInteracciones_medicamentosas(), M.getSobredosificacion(), M.getObservaciones(),
				M.getPresentaciones()));
	}
	
	@Test
	public void buscaPorNombre()
	{
		// "bu" is found inside the name, not only at its start, and the two matches come sorted by
		// name.
		assertEquals(Arrays.asList("12 Ibuevanol 1", "10 Ibupirac 1"), nombres(D.getMedicamentosLow("bu")));
		// A null filter returns all three medicamentos.
		assertEquals(Arrays.asList("11 Aspirina 2", "12 Ibuevanol 1", "10 Ibupirac 1"), nombres(D.getMedicamentosLow(null)));
	}
	
	@Test
	public void listaPorDrogaYPorAccion()
	{
		assertEquals(Arrays.asList("12 Ibuevanol 1", "10 Ibupirac 1"), nombres(D.getMedicamentosLowByDroga(5)));
		assertEquals(Arrays.asList("11 Aspirina 2"), nombres(D.getMedicamentosLowByAccion(9)));
		
		List<String> DROGAS = new ArrayList<String>();
		for(Droga X : D.getDrogas())
		{
			DROGAS.add(X.getId_droga() + " " + X.getNombre());
		}
		// Drogas come sorted by name, not by id.
		assertEquals(Arrays.asList("6 acido acetilsalicilico", "5 ibuprofeno", "7 paracetamol"), DROGAS);
		
		List<String> ACCIONES = new ArrayList<String>();
		for(Accion X : D.getAcciones())
		{
			ACCIONES.add(X.getId_accion() + " " + X.getNombre());
		}
		// Acciones are likewise sorted by name: 9 comes before 8.
		assertEquals(Arrays.asList("9 analgesico", "8 antiinflamatorio"), ACCIONES);
	}
	
	@Test
	public void unMedicamento()
	{
		Medicamento M = D.getMedicamento(11);
		assertAspirina(M);
		assertEquals("Lab Dos", M.getLaboratorio(CTX).getNombre());
		assertEquals(1, M.getDrogas(CTX).size());
		assertEquals("acido acetilsalicilico", M.getDrogas(CTX).get(0).getNombre());
		
		// An unknown id gives a Medicamento with id 0, not null.
		assertEquals(0, D.getMedicamento(99).getId());
	}
	
	@Test
	public void todosLosMedicamentos()
	{
		List<Medicamento> MEDS = D.getMedicamentos();
		assertEquals(Arrays.asList("11 Aspirina 2", "12 Ibuevanol 1", "10 Ibupirac 1"), nombres(MEDS));
		assertAspirina(MEDS.get(0));
	}
}
