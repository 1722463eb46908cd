/*
 * Stand-in for the restaurant's back-end server: its in-memory state (seed data, accounts, sales,
 * payments, messages) that the endpoints read and change and that tests inspect.
 */
package standin;

import static standin.ServidorSimulado.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

/**
 * Keeps the simulated server's data in plain collections that callers read and change directly.
 * The constructor seeds the catalog, operators, customers and services, then opens tables 5 and 7,
 * card 101 and one pending counter order. abrirConta reuses an account whose number already
 * exists. lancar adds items and numbers them from shared counters, and encerrar moves a finished
 * account to contasEncerradas. Locks per account live in bloqueios, and semearVendas adds three
 * closed sales with their payments. mapas and statusServicos build the JSON views, and mudou runs
 * the aoMudar callback after direct changes.
 */
public class EstadoRestaurante {

    public static final int ABERTA = 1, FECHADA = 2, RECEBIMENTO = 3;

    public static class Operador {
        public long codigo;
        public String nome;
        public String senha;
        public boolean gerente;
        public boolean comanda = true;

        Operador(long codigo, String nome, String senha, boolean gerente) {
            this.codigo = codigo;
            this.nome = nome;
            this.senha = senha;
            this.gerente = gerente;
        }
    }

    public static class Produto {
        public long codigo;
        public String descricao;
        public long subgrupo;
        public double preco;
        public String localImpressao = "COZINHA";
        public boolean fracionado, pesavel, exigeObservacao, adicional, kit;
        public List<Long> adicionais = new ArrayList<>();
        public List<long[]> categoriasKit = new ArrayList<>(); // {idCategoria, min, max}
        /** Online stock; negative means not controlled. */
        public double estoque = -1;

        Produto(long codigo, String descricao, long subgrupo, double preco) {
            this.codigo = codigo;
            this.descricao = descricao;
            this.subgrupo = subgrupo;
            this.preco = preco;
        }
    }

    /** One launched product on an account (with its add-ons nested). */
    public static class Item {
        public long contadorUnico, codigo, contadorInteiros, cadeira, codigoPrincipalAdicional, codigoKit, codigoCategoriaKit;
        public String nome = "", observacao = "", localImpressao = "NENHUM", guidAdicional = "", guidKit = "", operador = "";
        public double preco, quantidade;
        public boolean fracionado, impresso, imprimir = true, produtoKit, itemDoKit, cobrarServico = true;
        public int idFracao;
        public List<Item> adicionais = new ArrayList<>();

        public double total() {
            double t = preco * quantidade;
            for (Item a : adicionais) t += a.preco * a.quantidade;
            return Math.round(t * 100) / 100.0;
        }
    }

    public static class Conta {
        public long numero, cupom;
        public int status = ABERTA;
        public String guidVenda = UUID.randomUUID().toString();
        public int pessoas = 1;
        public double desconto;
        public String motivoDesconto = "", nomeBalcaoPendente = "", operador = "", modo = "Mesa", setor = "";
        public boolean cobrarServico = true;
        public long numMesaEntrega;
        public int coletorBloqueio;
        public Date abertura = new Date(), ultimoPedido = new Date();
        public JsonObject cliente;
        public final Map<Long, String> nomesCadeiras = new TreeMap<>();
        public final List<Item> itens = new ArrayList<>();

        public double subtotal() {
            double t = 0;
            for (Item i : itens) if (!i.itemDoKit) t += i.total(); // a kit's price covers its items
            return Math.round(t * 100) / 100.0;
        }

        public double servico() {
            if (!cobrarServico) return 0;
            double t = 0;
            for (Item i : itens) if (i.cobrarServico && !i.itemDoKit) t += i.total();
            return Math.round(t * 10) / 100.0;
        }

        public double total() {
            return Math.round((subtotal() + servico() - desconto) * 100) / 100.0;
        }
    }

    /** A payment of a sale (card, cash, QR), whichever API recorded it. */
    public static class Pagamento {
        public long id;
        public String idTransacao = "", idPedido = "", numeroMesa = "", tipo = "", nsu = "", bandeira = "", autorizadora = "", operador = "";
        public String idTransacaoIntegracao = "", idProcessamentoIntegracao = "";
        public double valor;
        /** StatusPagamento codes: 1 RASCUNHO, 2 ABERTO, 3 APROVADO, 4 PAGO, 5 CANCELADO. */
        public int status = 1;
        public long idTef;
        public JsonObject original;
        public Date dataHora = new Date();
    }

    public static class Venda {
        public String chave = UUID.randomUUID().toString(), aggregateId = UUID.randomUUID().toString();
        public Conta conta;
        /** StatusVenda: 1 Aberto, 2 Finalizado, 3 Cancelado, 4 Erro. */
        public int status = 1;
        /** Fiscal job progress (StatusFinalizacaoVenda codes) and steps still to report. */
        public int statusFinalizacao = 1;
        public List<Integer> passos = new ArrayList<>();
        public long numeroNota;
        public String chaveSefaz = "", cpfCnpj = "", motivoCancelamento = "";
    }

    /** A digital-wallet (QR) transaction of the payment API. */
    public static class Transacao {
        public String idTransacao, idProcessamentoExterno = UUID.randomUUID().toString(), idTransacaoExterno = UUID.randomUUID().toString();
        public double valor;
        public int idIntegracao, tipoTransacao = 5, consultas;
        /** StatusOperacao: 1 PENDENTE_PAGAMENTO, 3 PAGO, 4 CANCELADO, 5 CONFIRMADO. */
        public int status = 1;
        public String link, idTerminal = "";
    }

    // ---------- seed data ----------
    public final List<Operador> operadores = new ArrayList<>(Arrays.asList(
            new Operador(1, "Ana Garçom", "123", false),
            new Operador(2, "Bruno Caixa", "456", true),
            new Operador(3, "Carla Gerente", "789", true),
            new Operador(4, "Diego Estagiário", "000", false)));
    /** Reply of AbrirAplicativo (the app settings the integration service hands out). */
    public final JsonObject configuracaoAplicativo = obj("Erro", "", "CobrarServico", true, "CodigoLoja", "1", "ExibirFracaoNaConta", true,
            "UsarObservacaoSubGrupo", true, "ValorServico", 10, "CobrarFracaoPeloPrecoMaior", false, "EntregaNaMesa", false,
            "IPServidorTEF", "127.0.0.1", "CodigoEmpresaTEF", "00000000", "CnpjHouse", "11222333000181", "CnpjLoja", "12345678000195",
            "RecebimentoComanda", true, "AplicarDescontoPadraoSomenteSubtotal", false, "ImpressaoPendente", false,
            "BloquearFecharContaComImpressaoPendente", false, "EstoqueOnline", true, "PermitirNegativarEstoque", false,
            "ExigirCpfCnpjClienteNaVendaAPartirDeValorX", false, "ValorVendaQueExigeCpfCnpjCliente", 0, "CodigoAtivacaoPOS", "");
    public final Map<String, List<Object[]>> setores = new LinkedHashMap<>();
    public final Map<Long, Object[]> subgrupos = new LinkedHashMap<>(); // codigo → {descricao, grupo, fracionado, ordem}
    public final Map<Long, Produto> produtos = new LinkedHashMap<>();
    public final Map<Long, List<String>> observacoes = new LinkedHashMap<>();
    public final Map<Long, List<Long>> categoriasKit = new LinkedHashMap<>(); // idCategoria → produtos
    public final Map<Long, String> nomesCategoriasKit = new LinkedHashMap<>();
    public final Set<Long> categoriasKitPreDefinidas = new HashSet<>(); // launched whole, without a choice
    public final List<Object[]> descontos = new ArrayList<>(); // {codigo, nome, valor, reais}
    public final List<String> motivosCancelamento = new ArrayList<>(Arrays.asList("Cliente desistiu", "Lançado errado"));
    public final List<JsonObject> clientes = new ArrayList<>();
    public final Map<Long, JsonObject> cadastrosPortaria = new TreeMap<>();
    public final List<Object[]> terminais = new ArrayList<>(); // {id, impressora}
    public final List<Object[]> carteiras = new ArrayList<>(); // {id, codigoExterno, nome}
    public final List<Object[]> servicos = new ArrayList<>(); // {nome, produto, porta, status}
    public long mesaMaxima = 999;
    /** One ticket per unit (TicketUmAUm of each account's status): on/off and the counter's keyword. */
    public boolean imprimirTicketUmAUm;
    public String palavraChaveTicketUmAUmBalcao = "";
    public boolean caixaAberto = true;
    public long codigoCaixa = 1, codigoLoja = 1;
    public String codigoLicenca = "LOJA-0001";
    public int consultasAtePagar = 2;

    // ---------- state ----------
    public final Map<Long, Conta> contas = new TreeMap<>();
    public final Map<Long, Conta> balcaoPendente = new TreeMap<>();
    public final List<Conta> contasEncerradas = new ArrayList<>();
    public final List<Venda> vendas = new ArrayList<>();
    public final List<Pagamento> pagamentos = new ArrayList<>();
    public final Map<String, Transacao> transacoes = new LinkedHashMap<>();
    public final List<JsonObject> mensagens = new ArrayList<>();
    public final List<String> mensagensPontoProducao = new ArrayList<>();
    public final List<String> impressoes = new ArrayList<>();
    public final List<String> reinicios = new ArrayList<>();
    public final List<JsonObject> logs = new ArrayList<>();
    public final List<JsonObject> configuracoesSalvas = new ArrayList<>();
    public final List<String> sessoes = new ArrayList<>();
    public final List<String> naoAtendidas = new ArrayList<>();
    long proximoContador = 1, proximoCupom = 1001, proximoId = 1, proximaNota = 5001;
    Runnable aoMudar = () -> { };

    public EstadoRestaurante() {
        operadores.get(3).comanda = false;
        setores.put("Mesa", new ArrayList<>(Arrays.asList(new Object[]{1, "Salão"}, new Object[]{2, "Varanda"})));
        setores.put("Cartão", new ArrayList<>(Arrays.asList(new Object[]{3, "Pista"}, new Object[]{1, "Salão"})));
        setores.put("Balcão", new ArrayList<>(Arrays.<Object[]>asList(new Object[]{4, "Balcão"})));
        subgrupos.put(10L, new Object[]{"Bebidas", "Bebidas", false, 1});
        subgrupos.put(20L, new Object[]{"Pratos", "Cozinha", false, 2});
        subgrupos.put(30L, new Object[]{"Pizzas", "Cozinha", true, 3});
        subgrupos.put(40L, new Object[]{"Sobremesas", "Cozinha", false, 4});
        subgrupos.put(50L, new Object[]{"Combos", "Cozinha", false, 5});
        subgrupos.put(60L, new Object[]{"Adicionais", "Cozinha", false, 6});
        subgrupos.put(70L, new Object[]{"Ingressos", "Portaria", false, 7});
        produto(101, "Coca-Cola lata", 10, 6.00, "BAR").estoque = 24;
        produto(102, "Cerveja long neck", 10, 9.50, "BAR");
        produto(103, "Água mineral", 10, 4.00, "BAR");
        produto(201, "Picanha na chapa", 20, 89.90, "COZINHA");
        Produto hamburguer = produto(202, "Hambúrguer artesanal", 20, 32.00, "COZINHA");
        hamburguer.adicionais.addAll(Arrays.asList(601L, 602L));
        produto(203, "Contrafilé", 20, 58.00, "COZINHA").exigeObservacao = true;
        produto(301, "Pizza Calabresa", 30, 48.00, "COZINHA").fracionado = true;
        produto(302, "Pizza Marguerita", 30, 52.00, "COZINHA").fracionado = true;
        produto(303, "Pizza Portuguesa", 30, 56.00, "COZINHA").fracionado = true;
        produto(401, "Pudim", 40, 12.00, "COPA");
        produto(402, "Sorvete por quilo", 40, 59.90, "COPA").pesavel = true;
        Produto combo = produto(501, "Combo executivo", 50, 45.00, "COZINHA");
        combo.kit = true;
        combo.categoriasKit.add(new long[]{1, 1, 1});
        combo.categoriasKit.add(new long[]{2, 1, 1});
        nomesCategoriasKit.put(1L, "Prato");
        nomesCategoriasKit.put(2L, "Bebida");
        categoriasKit.put(1L, Arrays.asList(202L, 203L));
        categoriasKit.put(2L, Arrays.asList(101L, 103L));
        produto(601, "Bacon extra", 60, 5.00, "COZINHA").adicional = true;
        produto(602, "Queijo extra", 60, 4.00, "COZINHA").adicional = true;
        produto(701, "Ingresso pista", 70, 30.00, "NENHUM");
        observacoes.put(20L, Arrays.asList("Sem cebola", "Bem passado", "Ao ponto", "Mal passado"));
        observacoes.put(30L, Arrays.asList("Borda recheada", "Sem azeitona"));
        descontos.add(new Object[]{1L, "Cortesia 10%", 10.0, false});
        descontos.add(new Object[]{2L, "Desconto R$ 5,00", 5.0, true});
        clientes.add(obj("CodigoCliente", 1, "NomeCliente", "Maria Souza", "Telefone", "99887766", "Ddd", "11", "Email", "maria@exemplo.com",
                "Rg", "123456789", "Cpf", "12345678909", "TipoPessoa", 0, "Foto", "", "Homem", false, "DataNascimento", "1990-05-20T00:00:00"));
        clientes.add(obj("CodigoCliente", 2, "NomeCliente", "João Lima", "Telefone", "91234567", "Ddd", "21", "Email", "joao@exemplo.com",
                "Rg", "987654321", "Cpf", "98765432100", "TipoPessoa", 0, "Foto", "", "Homem", true, "DataNascimento", "1985-11-02T00:00:00"));
        terminais.add(new Object[]{"TERM-01", true});
        terminais.add(new Object[]{"TERM-02", false});
        carteiras.add(new Object[]{"1", "PIX", "Pix"});
        carteiras.add(new Object[]{"2", "PICPAY", "PicPay"});
        servicos.add(new Object[]{"ApiGateway", "API Gateway", 7451, 4});
        servicos.add(new Object[]{"ServicoIntegracaoComanda", "Serviço de Integração", 80, 4});
        servicos.add(new Object[]{"ApiMobile", "API Mobile", 80, 4});
        servicos.add(new Object[]{"ApiFiscal", "API Fiscal", 80, 1});

        Conta mesa5 = abrirConta(5, "Mesa");
        mesa5.operador = "Ana Garçom";
        lancar(mesa5, 101, 2, "", true);
        lancar(mesa5, 201, 1, "Ao ponto", true);
        Conta mesa7 = abrirConta(7, "Mesa");
        mesa7.operador = "Ana Garçom";
        mesa7.pessoas = 2;
        lancar(mesa7, 102, 3, "", true);
        lancar(mesa7, 401, 2, "", true);
        mesa7.status = FECHADA;
        Conta cartao101 = abrirConta(101, "Cartão");
        cartao101.operador = "Bruno Caixa";
        lancar(cartao101, 102, 1, "", false);
        JsonObject cadastro = obj("NumeroCartao", 300, "NumeroCartaoTag", "", "Cliente", clientes.get(0), "Ingresso", null,
                "CobrarConsumacao", false, "HomemConsumacao", false, "HomemValorConsumacao", 0, "MulherValorConsumacao", 0,
                "Funcionario", obj("CodigoFuncionario", 1, "NomeFuncionario", "Ana Garçom"));
        cadastrosPortaria.put(300L, cadastro);
        Conta pendente = new Conta();
        pendente.numero = -proximoCupom;
        pendente.cupom = proximoCupom++;
        pendente.modo = "Balcão";
        pendente.nomeBalcaoPendente = "Viagem Pedro";
        pendente.status = ABERTA;
        lancar(pendente, 202, 1, "", true);
        balcaoPendente.put(pendente.cupom, pendente);
    }

    private Produto produto(long codigo, String descricao, long subgrupo, double preco, String local) {
        Produto p = new Produto(codigo, descricao, subgrupo, preco);
        p.localImpressao = local;
        produtos.put(codigo, p);
        return p;
    }

    // ---------- operations ----------

    public Operador operador(long codigo) {
        for (Operador o : operadores) if (o.codigo == codigo) return o;
        return null;
    }

    public Conta conta(long numero) {
        return contas.get(numero);
    }

    public Conta abrirConta(long numero, String modo) {
        Conta c = contas.get(numero);
        if (c == null) {
            c = new Conta();
            c.numero = numero;
            c.cupom = proximoCupom++;
            c.modo = modo;
            contas.put(numero, c);
        }
        return c;
    }

    public Item lancar(Conta conta, long codigo, double quantidade, String observacao, boolean impresso) {
        Produto p = produtos.get(codigo);
        Item i = novoItem(codigo, p == null ? "Produto " + codigo : p.descricao, p == null ? 0 : p.preco, quantidade);
        i.observacao = observacao;
        i.impresso = impresso;
        i.localImpressao = p == null ? "NENHUM" : p.localImpressao;
        i.contadorInteiros = proximoContadorInteiros(conta);
        conta.itens.add(i);
        conta.ultimoPedido = new Date();
        return i;
    }

    Item novoItem(long codigo, String nome, double preco, double quantidade) {
        Item i = new Item();
        i.contadorUnico = proximoContador++;
        i.codigo = codigo;
        i.nome = nome;
        i.preco = preco;
        i.quantidade = quantidade;
        return i;
    }

    long proximoContadorInteiros(Conta conta) {
        long max = 0;
        for (Item i : conta.itens) max = Math.max(max, i.contadorInteiros);
        return max + 1;
    }

    /** Takes the launch lock of an account for a collector; false when another collector holds it. */
    public boolean bloquear(long numero, int coletor) {
        Conta c = contas.get(numero);
        Integer dono = bloqueios.get(numero);
        if (dono != null && dono != coletor) return false;
        bloqueios.put(numero, coletor);
        if (c != null) c.coletorBloqueio = coletor;
        return true;
    }

    public void liberar(long numero, int coletor) {
        Integer dono = bloqueios.get(numero);
        if (dono != null && (dono == coletor || coletor == 0)) {
            bloqueios.remove(numero);
            Conta c = contas.get(numero);
            if (c != null) c.coletorBloqueio = 0;
        }
    }

    public void liberarColetor(int coletor) {
        for (Long n : new ArrayList<>(bloqueios.keySet())) liberar(n, coletor);
    }

    public final Map<Long, Integer> bloqueios = new TreeMap<>();

    /** Removes the account from the map once its sale is over. */
    public void encerrar(Conta c) {
        contas.remove(c.numero);
        bloqueios.remove(c.numero);
        contasEncerradas.add(c);
    }

    /**
     * Finished sales of the open register, as the payment jobs' finishing leaves them: table 12 paid
     * by card (SiTef) and cash, card 205 paid by QR (its wallet transaction confirmed; the app's
     * authorisation stores codigoOrdem = idProcessamentoExterno as idTransacaoIntegracao), and
     * table 15 already cancelled. Returns them in that order.
     */
    public List<Venda> semearVendas() {
        Venda cartaoEDinheiro = venda(12, "Mesa", 4, 201, 1);
        pagamento(cartaoEDinheiro, 1, "CREDITO A VISTA", 60, "VISA", "REDE", "654321");
        pagamento(cartaoEDinheiro, 999, "DINHEIRO", cartaoEDinheiro.conta.total() - 60, "", "", "");
        Venda qr = venda(205, "Cartão", 2, 102, 2);
        Transacao t = new Transacao();
        t.idTransacao = UUID.randomUUID().toString();
        t.valor = qr.conta.total();
        t.idIntegracao = 10;
        t.status = 5;
        transacoes.put(t.idProcessamentoExterno, t);
        Pagamento pix = pagamento(qr, 10, "QR CODE", t.valor, "PIX", "PIX", "123456");
        pix.idTransacao = t.idTransacao;
        pix.idTransacaoIntegracao = t.idProcessamentoExterno;
        pix.idProcessamentoIntegracao = t.idTransacaoExterno;
        Venda cancelada = venda(15, "Mesa", 1, 401, 3);
        cancelada.status = 3;
        pagamento(cancelada, 999, "DINHEIRO", cancelada.conta.total(), "", "", "").status = 5;
        return Arrays.asList(cartaoEDinheiro, qr, cancelada);
    }

    private Venda venda(long numero, String modo, double quantidade, long produto, double quantidade2) {
        Conta c = new Conta();
        c.numero = numero;
        c.cupom = proximoCupom++;
        c.modo = modo;
        c.operador = "Bruno Caixa";
        c.status = FECHADA;
        lancar(c, produto, quantidade, "", true);
        lancar(c, 103, quantidade2, "", true);
        contasEncerradas.add(c);
        Venda v = new Venda();
        v.conta = c;
        v.status = 2;
        v.statusFinalizacao = 100;
        v.numeroNota = proximaNota++;
        v.chaveSefaz = "3524" + String.format("%040d", v.numeroNota);
        vendas.add(v);
        return v;
    }

    private Pagamento pagamento(Venda v, long idTef, String tipo, double valor, String bandeira, String autorizadora, String nsu) {
        Pagamento p = new Pagamento();
        p.id = proximoId++;
        p.idTransacao = UUID.randomUUID().toString();
        p.idPedido = v.conta.guidVenda;
        p.numeroMesa = String.valueOf(v.conta.numero);
        p.idTef = idTef;
        p.tipo = tipo;
        p.valor = Math.round(valor * 100) / 100.0;
        p.bandeira = bandeira;
        p.autorizadora = autorizadora;
        p.nsu = nsu;
        p.operador = v.conta.operador;
        p.status = 4;
        pagamentos.add(p);
        return p;
    }

    public double totalPago(String guidVenda) {
        double t = 0;
        for (Pagamento p : pagamentos) {
            if (guidVenda.equalsIgnoreCase(p.idPedido) && (p.status == 3 || p.status == 4)) t += p.valor;
        }
        return Math.round(t * 100) / 100.0;
    }

    public void reiniciar(List<String> nomes) {
        for (String n : nomes) {
            reinicios.add(n);
            for (Object[] s : servicos) if (s[0].equals(n)) s[3] = 4;
        }
    }

    /** Pushes the map and cash-register hubs; call it after changing this state directly. */
    public void mudou() {
        aoMudar.run();
    }

    static String data(Date d) {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(d);
    }

    // ---------- views ----------

    /** The gateway names a service's state as its enum constant (the app's client has no numeric enum adapter). */
    static final String[] STATUS_SERVICO = {"Undefined", "Stopped", "StartPending", "StopPending", "Running", "ContinuePending", "PausePending", "Paused", "Error", "Uninstalled"};

    JsonArray statusServicos() {
        JsonArray a = new JsonArray();
        for (Object[] s : servicos) {
            JsonArray modulos = new JsonArray();
            modulos.add(obj("serviceName", s[0] + ".Core", "productName", "Núcleo", "status", STATUS_SERVICO[(int) s[3]], "active", (int) s[3] == 4,
                    "version", "2.30.01", "erros", "", "details", "", "url", "", "endPoint", "", "modules", new JsonArray()));
            a.add(obj("serviceName", s[0], "productName", s[1], "status", STATUS_SERVICO[(int) s[3]], "active", (int) s[3] == 4, "version", "2.30.01",
                    "erros", (int) s[3] == 4 ? "" : "Serviço parado", "details", "", "url", "http://127.0.0.1:" + s[2] + "/",
                    "endPoint", "/", "modules", modulos));
        }
        return a;
    }

    /** Mapa entries (camelCase) for the map hub, the caixa hub and counter service. */
    JsonArray mapas() {
        JsonArray a = new JsonArray();
        List<Conta> todas = new ArrayList<>(contas.values());
        todas.addAll(balcaoPendente.values());
        for (Conta c : todas) {
            if (c.numero < 0 && c.itens.isEmpty()) continue;
            long minutos = (System.currentTimeMillis() - c.ultimoPedido.getTime()) / 60000;
            a.add(obj("numeroConta", c.numero, "numeroContaPrincipalAgrupamento", 0, "numeroCupom", c.cupom,
                    "nomeCliente", c.cliente == null ? "" : ServidorSimulado.texto(c.cliente, "NomeCliente"),
                    "nomeOperador", c.operador, "nomeBalcaoPendente", c.nomeBalcaoPendente,
                    "statusConta", c.status == FECHADA && totalPago(c.guidVenda) > 0 ? RECEBIMENTO : c.status,
                    "statusTempo", minutos <= 20 ? 0 : minutos <= 40 ? 1 : 2, "agrupamentos", new JsonArray(),
                    "dataHora", data(c.ultimoPedido), "tempoUltimoPedido", minutos + " min"));
        }
        return a;
    }
}
