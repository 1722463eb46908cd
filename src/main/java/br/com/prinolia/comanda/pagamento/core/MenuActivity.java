/*
 * Shows a list built from the ";"-separated "message" extra, under a title taken from
 * "mensagemVisor", and returns the user's choice. Tapping an item returns RESULT_OK with the
 * item's text before its first ":" under "input". Cancelar returns RESULT_CANCELED, and Voltar
 * returns RESULT_OK with "go_back". When the message contains a VISTA or CHIP option, only such
 * options are listed and the first is picked automatically, so the screen can finish during
 * onCreate.
 */
package br.com.prinolia.comanda.pagamento.core;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.core.base.Constantes;

import java.util.StringTokenizer;

public class MenuActivity extends Activity
{
	/**
	 * StringTokenizer drops empty leading tokens, so "3:Parcelado" yields "3" and an item without
	 * ":" is returned whole.
	 */
	private AdapterView.OnItemClickListener itemMenuClickListener = (arg0, v, arg2, arg3) -> {
        Intent data = new Intent();
        TextView tv = (TextView) v;
        String item = tv.getText().toString();
        StringTokenizer tk = new StringTokenizer(item, ":", false);
        item = tk.nextToken();
        data.putExtra("input", item);
        setResult(RESULT_OK, data);
        finish();
    };

	public void onCreate( Bundle savedInstanceState )
	{
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_sitef_menu);
		
		TextView title = (TextView) findViewById(R.id.tvTitle);
		String vl = getIntent().getExtras().getString("mensagemVisor");
		title.setText(vl);
		
		ListView lv = (ListView) findViewById(R.id.lv);
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.layout_item_activity_menu_sitef);
		lv.setAdapter(adapter);
		lv.setOnItemClickListener(itemMenuClickListener);
		
		String msg = getIntent().getExtras().getString("message");
		
		Log.d("MSG-BUFFER", "MenuActivity --- " + msg);
		
		// The whole-message test is repeated for each token. When it holds, tokens without VISTA
		// or CHIP are skipped; for "1:A;2:B" with neither present, both items are listed.
		StringTokenizer tk = new StringTokenizer(msg, ";", false);
		while (tk.hasMoreTokens())
		{
			String token = tk.nextToken();
			if (msg.contains(Constantes.VISTA) || msg.contains(Constantes.CHIP))
			{
				if (token.contains(Constantes.VISTA) || token.contains(Constantes.CHIP))
					adapter.add(token);
				continue;
			}
			adapter.add(token);
		}

		Button backbt = (Button) findViewById(R.id.btMenuCancelar);
		backbt.setOnClickListener(new Button.OnClickListener()
		{
			public void onClick(View v)
			{
				Intent data = new Intent();
				setResult(RESULT_CANCELED, data);
				finish();
			}
		});

		Button menubt = (Button) findViewById(R.id.btMenuVoltar);
		menubt.setOnClickListener(new Button.OnClickListener()
		{
			public void onClick(View v)
			{
				Intent data = new Intent();
				data.putExtra("go_back", true);
				setResult(RESULT_OK, data);
				finish();
			}
		});

		// When a cash ("vista") or chip option exists, select the first item automatically
		if (msg.contains(Constantes.VISTA) || msg.contains(Constantes.CHIP))
		{
			// Each matching token clicks position 0 again. Every click stores the same first-item
			// result and calls finish, so the first listed option is what the caller receives.
			tk = new StringTokenizer(msg, ";", false);
			while (tk.hasMoreTokens())
			{
				String token = tk.nextToken();
				if (token.contains(Constantes.VISTA) || token.contains(Constantes.CHIP))
				{
					// getView builds a new row for position 0 outside the list; the click listener
					// only reads its text, which is the adapter's first item.
					View v = lv.getAdapter().getView(0, null, null);
					lv.performItemClick(v, 0, 0);
				}
			}
		}
	}

	@Override
	public void onPause()
	{
		super.onPause();
		// Zero for both animations makes the menu close without a transition.
		overridePendingTransition(0, 0);
	}
}
