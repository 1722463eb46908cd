/*
 * Assigns sequential item numbers (contadorInteiros) to the products being ordered for one mesa.
 * It also stamps every selected product and its children with the client code and store taken from
 * ConfiguracoesService. atualizarContadorInteiros first asks proximoContador for the starting
 * number, which is one above the highest number found among launched products and their
 * adicionais, kits and happy hour items. Each whole product takes a new number. Fractions share
 * one number until their parts add up to more than 0.9, and child items take the numbers that
 * follow their parent.
 */
package br.com.prinolia.comanda.legado.ui.pedido;

import br.com.prinolia.comanda.legado.entity.produto.ProdutoVO;

import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Contador {

    /**
     * Mutates the passed list in place and returns it. Only products whose numMesaEntrega equals
     * numMesa are numbered; the others only receive the client fields. contadorAnterior holds the
     * number of an open fraction group, or 0 when there is none, and contador holds the next free
     * number.
     */
    public List<ProdutoVO> atualizarContadorInteiros(List<ProdutoVO> produtosSelecionados, List<ProdutoVO> produtosLancados, String numMesa){
        long contador = proximoContador(produtosLancados, numMesa);
        long contadorAnterior = 0;
        double proximoNumeroFracionado = 0.0;

        for (int i = 0; i < produtosSelecionados.size(); i++) {
            produtosSelecionados.get(i).setCodigoCliente(ConfiguracoesService.getInstance().getCliente().getCodigoCliente());
            produtosSelecionados.get(i).setCodigoLojaCliente(ConfiguracoesService.getInstance().getCliente().getLoja());

            if(produtosSelecionados.get(i).getNumMesaEntrega().equals(numMesa)){
                // Next free number when the product has no children; the child loops below advance
                // it further.
                long contadorAux = contador + 1;
                // For fractions starting at contador 5, a first half takes 5 and leaves
                // contadorAnterior 5 and contador 6. A second half then swaps the two, so it also
                // takes 5 while 6 stays the next free number.
                if (produtosSelecionados.get(i).getQtdFracionado() > 0 && produtosSelecionados.get(i).getQtdFracionado() < 1){
                    // Fracoes seguintes reutilizam o contador da fracao anterior
                    if(contadorAnterior != 0){
                        contadorAux = contador;
                        contador = contadorAnterior;
                    }
                    produtosSelecionados.get(i).setContadorInteiros(contador);

                    proximoNumeroFracionado += produtosSelecionados.get(i).getQtdFracionado();
                    // Once the parts pass 0.9 (0.5 + 0.5 = 1.0) the group closes. Setting contador
                    // to 0 makes contadorAnterior 0 at the end of this iteration, so the next
                    // fraction starts a new number.
                    if (proximoNumeroFracionado > 0.9){
                        proximoNumeroFracionado = 0;
                        contador = 0;
                    }

                }else{
                    // A whole product takes contador. Restoring contador from contadorAnterior,
                    // which is copied back at the end of the iteration, keeps an open fraction
                    // group open across this product.
                    produtosSelecionados.get(i).setContadorInteiros(contador);
                    contadorAux = contador + 1;
                    contador = contadorAnterior;
                }

                // Children are numbered right after their parent. For example, a whole product
                // numbered 5 with two adicionais and one kit item gives 6, 7 and 8, and the next
                // product starts at 9.
                if (produtosSelecionados.get(i).getProdutosAdicionais().size() > 0){

                    for (int j = 0; j < produtosSelecionados.get(i).getProdutosAdicionais().size(); j++) {
                        produtosSelecionados.get(i).getProdutosAdicionais().get(j).setContadorInteiros(contadorAux);
                        produtosSelecionados.get(i).getProdutosAdicionais().get(j).setCodigoCliente(ConfiguracoesService.getInstance().getCliente().getCodigoCliente());
                        produtosSelecionados.get(i).getProdutosAdicionais().get(j).setCodigoLojaCliente(ConfiguracoesService.getInstance().getCliente().getLoja());
                        contadorAux++;
                    }
                }
                if (produtosSelecionados.get(i).getProdutosKit().size() > 0){
                    for (int j = 0; j < produtosSelecionados.get(i).getProdutosKit().size(); j++) {
                        produtosSelecionados.get(i).getProdutosKit().get(j).setContadorInteiros(contadorAux);
                        produtosSelecionados.get(i).getProdutosKit().get(j).setCodigoCliente(ConfiguracoesService.getInstance().getCliente().getCodigoCliente());
                        produtosSelecionados.get(i).getProdutosKit().get(j).setCodigoLojaCliente(ConfiguracoesService.getInstance().getCliente().getLoja());
                        contadorAux++;
                    }
                }

                if (produtosSelecionados.get(i).getProdutosHappyHour().size() > 0){
                    for (int j = 0; j < produtosSelecionados.get(i).getProdutosHappyHour().size(); j++) {
                        produtosSelecionados.get(i).getProdutosHappyHour().get(j).setContadorInteiros(contadorAux);
                        produtosSelecionados.get(i).getProdutosHappyHour().get(j).setCodigoCliente(ConfiguracoesService.getInstance().getCliente().getCodigoCliente());
                        produtosSelecionados.get(i).getProdutosHappyHour().get(j).setCodigoLojaCliente(ConfiguracoesService.getInstance().getCliente().getLoja());
                        contadorAux++;
                    }
                }
                // Hand-over to the next product: contadorAnterior keeps the fraction group number
                // (or 0), and contador becomes the first number not used by this product or its
                // children.
                contadorAnterior = contador;
                contador = contadorAux;
            }
        }

        return produtosSelecionados;
    }


    /**
     * Collects numbers only from launched products whose numMesaEntrega differs from numMesa,
     * together with all their adicionais, kits and happy hour items.
     */
    public long proximoContador(List<ProdutoVO> produtosLancados, String numMesa){
        List<Long> contadoresIntegerLong = new ArrayList<>();

        // A null list yields 999 as the starting number. An empty list, or one holding only
        // products of this mesa, yields 1 at the end.
        if (produtosLancados == null){
            return 999;
        }

        for (ProdutoVO produtoVO: produtosLancados) {
            if (produtoVO.getNumMesaEntrega().equals(numMesa)){
                continue;
            }
            contadoresIntegerLong.add(produtoVO.getContadorInteiros());
            if (produtoVO.getProdutosAdicionais().size() > 0){
                for (ProdutoVO produtoVO1: produtoVO.getProdutosAdicionais()) {
                    contadoresIntegerLong.add(produtoVO1.getContadorInteiros());
                }
            }
            if (produtoVO.getProdutosKit().size() > 0){
                for (ProdutoVO produtoVO1: produtoVO.getProdutosKit()) {
                    contadoresIntegerLong.add(produtoVO1.getContadorInteiros());
                }

            }
            if (produtoVO.getProdutosHappyHour().size() > 0){
                for (ProdutoVO produtoVO1: produtoVO.getProdutosHappyHour()) {
                    contadoresIntegerLong.add(produtoVO1.getContadorInteiros());
                }

            }
        }
        if (contadoresIntegerLong.size() > 0){
            Collections.sort(contadoresIntegerLong);
            // The result is the highest collected number plus one. Example: two products with
            // one adicional each, numbered 1 to 4, give 4 + 1 = 5.
            return contadoresIntegerLong.get(contadoresIntegerLong.size() - 1) + 1;

        }
        return 1;
    }

}
