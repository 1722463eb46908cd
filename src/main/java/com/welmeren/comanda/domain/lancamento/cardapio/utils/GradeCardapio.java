package com.welmeren.comanda.domain.lancamento.cardapio.utils;

/**
 * Classe utilitário para a configuração de grade do cardápio
 */
public class GradeCardapio {

  /**
   * Every count starts at 0 and is written only by loadGrade, because all setters are private;
   * once the constructor returns, an instance never changes.
   */
  private int CardapioProdutoRetratoLinha;
  private int CardapioProdutoRetratoColuna;
  private int CardapioProdutoPaisagemLinha;
  private int CardapioProdutoPaisagemColuna;
  private int CardapioSubgrupoRetratoLinha;
  private int CardapioSubgrupoRetratoColuna;
  private int CardapioSubgrupoPaisagemLinha;
  private int CardapioSubgrupoPaisagemColuna;

  /**
   * The Fracionado block repeats the Cardapio layout and takes entries 8 to 15 of the
   * configuration string.
   */
  private int FracionadoProdutoRetratoLinha;
  private int FracionadoProdutoRetratoColuna;
  private int FracionadoProdutoPaisagemLinha;
  private int FracionadoProdutoPaisagemColuna;
  private int FracionadoSubgrupoRetratoLinha;
  private int FracionadoSubgrupoRetratoColuna;
  private int FracionadoSubgrupoPaisagemLinha;
  private int FracionadoSubgrupoPaisagemColuna;

  /**
   * Complemento has only a product grid, read from entries 16 to 19.
   */
  private int ComplementoProdutoRetratoLinha;
  private int ComplementoProdutoRetratoColuna;
  private int ComplementoProdutoPaisagemLinha;
  private int ComplementoProdutoPaisagemColuna;

  /**
   * Construtor para configuração da grade
   *
   * @param gradeImagem - configuração da grade.
   */
  public GradeCardapio(String gradeImagem) {
    // The string is parsed once here. A null or malformed value does not make the constructor
    // throw; it only leaves counts at 0.
    loadGrade(gradeImagem);
  }

  /**
   * Método para carregar a grade a partir da configuração recebida
   *
   * @param gradeImagem - configuração da grade.
   */
  private void loadGrade(String gradeImagem) {
    // Values are assigned one at a time. When entry n fails to parse or is missing, entries before
    // n keep their parsed values and the rest stay 0. For example "3;4;x" gives a 3 by 4 portrait
    // product grid and leaves all other counts at 0. A null string fails before any assignment.
    try {
      // Only plain spaces are stripped, so "3; 4" reads as 3 and 4, but a tab or line break stays
      // in the entry and makes parseInt fail. split drops trailing empty entries, so a final
      // semicolon is harmless, while an empty middle entry such as "3;;4" throws.
      String[] gradeConfig = gradeImagem.replace(" ", "").split(";");

      // Each pair gives the column count before the row count. Entries 0 and 1 are the portrait
      // product grid, and 2 and 3 are the landscape one. So "3;4;5;2;..." means 3 columns by 4
      // rows in portrait and 5 columns by 2 rows in landscape. Negative or zero values are stored
      // as given.
      setCardapioProdutoRetratoColuna(Integer.parseInt(gradeConfig[0]));
      setCardapioProdutoRetratoLinha(Integer.parseInt(gradeConfig[1]));
      setCardapioProdutoPaisagemColuna(Integer.parseInt(gradeConfig[2]));
      setCardapioProdutoPaisagemLinha(Integer.parseInt(gradeConfig[3]));
      // Entries 4 to 7 hold the subgrupo grid, portrait then landscape, with the column before the
      // row.
      setCardapioSubgrupoRetratoColuna(Integer.parseInt(gradeConfig[4]));
      setCardapioSubgrupoRetratoLinha(Integer.parseInt(gradeConfig[5]));
      setCardapioSubgrupoPaisagemColuna(Integer.parseInt(gradeConfig[6]));
      setCardapioSubgrupoPaisagemLinha(Integer.parseInt(gradeConfig[7]));
      // Entries 8 to 15 repeat the product and subgrupo order above for the fracionado menu.
      setFracionadoProdutoRetratoColuna(Integer.parseInt(gradeConfig[8]));
      setFracionadoProdutoRetratoLinha(Integer.parseInt(gradeConfig[9]));
      setFracionadoProdutoPaisagemColuna(Integer.parseInt(gradeConfig[10]));
      setFracionadoProdutoPaisagemLinha(Integer.parseInt(gradeConfig[11]));
      setFracionadoSubgrupoRetratoColuna(Integer.parseInt(gradeConfig[12]));
      setFracionadoSubgrupoRetratoLinha(Integer.parseInt(gradeConfig[13]));
      setFracionadoSubgrupoPaisagemColuna(Integer.parseInt(gradeConfig[14]));
      setFracionadoSubgrupoPaisagemLinha(Integer.parseInt(gradeConfig[15]));
      // Entries 16 to 19 hold the complemento product grid. Anything after entry 19 is ignored, so
      // a longer string still loads.
      setComplementoProdutoRetratoColuna(Integer.parseInt(gradeConfig[16]));
      setComplementoProdutoRetratoLinha(Integer.parseInt(gradeConfig[17]));
      setComplementoProdutoPaisagemColuna(Integer.parseInt(gradeConfig[18]));
      setComplementoProdutoPaisagemLinha(Integer.parseInt(gradeConfig[19]));
    } catch (Exception ex) {
      // configuração ausente ou incompleta: mantém os valores já carregados
    }
  }

  /**
   * Obter a quantidade de linhas do produto exibido no retrato
   *
   * @return quantidade de linhas
   */
  public int getCardapioProdutoRetratoLinha() {
    // Getters return 0 for any count whose entry was absent or came after the first failed entry.
    return CardapioProdutoRetratoLinha;
  }

  /**
   * Definir a quantidade de linhas do produto exibido no retrato
   *
   * @param cardapioProdutoRetratoLinha - quantidade de linhas
   */
  private void setCardapioProdutoRetratoLinha(int cardapioProdutoRetratoLinha) {
    CardapioProdutoRetratoLinha = cardapioProdutoRetratoLinha;
  }

  /**
   * Obter a quantidade de colunas do produto exibido no retrato
   *
   * @return quantidade de colunas
   */
  public int getCardapioProdutoRetratoColuna() {
    // This count and getCardapioProdutoRetratoLinha come from entries 0 and 1, column first.
    return CardapioProdutoRetratoColuna;
  }

  /**
   * Definir a quantidade de colunas do produto exibido no retrato
   *
   * @param cardapioProdutoRetratoColuna - quantidade de colunas
   */
  private void setCardapioProdutoRetratoColuna(int cardapioProdutoRetratoColuna) {
    CardapioProdutoRetratoColuna = cardapioProdutoRetratoColuna;
  }

  /**
   * Obter a quantidade de linhas do produto exibido na paisagem
   *
   * @return quantidade de linhas
   */
  public int getCardapioProdutoPaisagemLinha() {
    return CardapioProdutoPaisagemLinha;
  }

  /**
   * Definir a quantidade de linha de produto exibido na paisagem
   *
   * @param cardapioProdutoPaisagemLinha - quantidade de linhas
   */
  private void setCardapioProdutoPaisagemLinha(int cardapioProdutoPaisagemLinha) {
    CardapioProdutoPaisagemLinha = cardapioProdutoPaisagemLinha;
  }

  /**
   * Obter a quantidade de colunas do produto na paisagem
   *
   * @return quantidade de colunas
   */
  public int getCardapioProdutoPaisagemColuna() {
    return CardapioProdutoPaisagemColuna;
  }

  /**
   * Definir a quantidade de colunas do produto exibido na paisagem
   *
   * @param cardapioProdutoPaisagemColuna - quantidade de colunas
   */
  private void setCardapioProdutoPaisagemColuna(int cardapioProdutoPaisagemColuna) {
    CardapioProdutoPaisagemColuna = cardapioProdutoPaisagemColuna;
  }

  /**
   * Obter a quantidade de linhas do subgrupo exibido no retrato
   *
   * @return quantidade de linhas
   */
  public int getCardapioSubgrupoRetratoLinha() {
    return CardapioSubgrupoRetratoLinha;
  }

  /**
   * Definir a quantidade de linhas do subgrupo exibido no retrato
   *
   * @param cardapioSubgrupoRetratoLinha - quantidade de linhas
   */
  private void setCardapioSubgrupoRetratoLinha(int cardapioSubgrupoRetratoLinha) {
    CardapioSubgrupoRetratoLinha = cardapioSubgrupoRetratoLinha;
  }

  /**
   * Obter a quantidade de colunas do subgrupo exibido no retrato
   *
   * @return quantidade de colunas
   */
  public int getCardapioSubgrupoRetratoColuna() {
    return CardapioSubgrupoRetratoColuna;
  }

  /**
   * Definir a quantidade de colunas do subgrupo exibido no retrato
   *
   * @param cardapioSubgrupoRetratoColuna - quantidade de colunas
   */
  private void setCardapioSubgrupoRetratoColuna(int cardapioSubgrupoRetratoColuna) {
    CardapioSubgrupoRetratoColuna = cardapioSubgrupoRetratoColuna;
  }

  /**
   * Obter a quantidade de linha do subgrupo exibido na paisagem
   *
   * @return quantidade de linhas
   */
  public int getCardapioSubgrupoPaisagemLinha() {
    return CardapioSubgrupoPaisagemLinha;
  }

  /**
   * Definir a quantidade de linhas do subgrupo exibido na paisagem
   *
   * @param cardapioSubgrupoPaisagemLinha - quantidade de linhas
   */
  private void setCardapioSubgrupoPaisagemLinha(int cardapioSubgrupoPaisagemLinha) {
    CardapioSubgrupoPaisagemLinha = cardapioSubgrupoPaisagemLinha;
  }

  /**
   * Obter a quantidade de colunas do subgrupo exibido na paisagem
   *
   * @return quantidade de colunas
   */
  public int getCardapioSubgrupoPaisagemColuna() {
    return CardapioSubgrupoPaisagemColuna;
  }

  /**
   * Definir a quantidade de colunas do subgrupo exibido na paisagem
   *
   * @param cardapioSubgrupoPaisagemColuna - quantidade de colunas
   */
  private void setCardapioSubgrupoPaisagemColuna(int cardapioSubgrupoPaisagemColuna) {
    CardapioSubgrupoPaisagemColuna = cardapioSubgrupoPaisagemColuna;
  }

  /**
   * Obter a quantidade de linhas do produto fracionado exibido no retrato
   *
   * @return quantidade de linhas
   */
  public int getFracionadoProdutoRetratoLinha() {
    return FracionadoProdutoRetratoLinha;
  }

  /**
   * Definir a quantidade de liinha do produto fracionado exibido no retrato
   *
   * @param fracionadoProdutoRetratoLinha - quantidade de linhas
   */
  private void setFracionadoProdutoRetratoLinha(int fracionadoProdutoRetratoLinha) {
    FracionadoProdutoRetratoLinha = fracionadoProdutoRetratoLinha;
  }

  /**
   * Obter a quantidade de colunas do produto fracionado exibido no retrato
   *
   * @return quantidade de colunas
   */
  public int getFracionadoProdutoRetratoColuna() {
    return FracionadoProdutoRetratoColuna;
  }

  /**
   * Definir a quantidade de colunas do produto fracionado exibido no retrato
   *
   * @param fracionadoProdutoRetratoColuna - quantidade de colunas
   */
  private void setFracionadoProdutoRetratoColuna(int fracionadoProdutoRetratoColuna) {
    FracionadoProdutoRetratoColuna = fracionadoProdutoRetratoColuna;
  }

  /**
   * Obter a quantidade de linhas do produto fracionado exibido na paisagem
   *
   * @return quantidade de linhas
   */
  public int getFracionadoProdutoPaisagemLinha() {
    return FracionadoProdutoPaisagemLinha;
  }

  /**
   * Definir a quantidade de linhas do produto fracionado exibido na paisagem
   *
   * @param fracionadoProdutoPaisagemLinha - quantidade de linhas
   */
  private void setFracionadoProdutoPaisagemLinha(int fracionadoProdutoPaisagemLinha) {
    FracionadoProdutoPaisagemLinha = fracionadoProdutoPaisagemLinha;
  }

  /**
   * Obter a quantidade de colunas do produto fracionado exibido na paisagem
   *
   * @return quantidade de colunas
   */
  public int getFracionadoProdutoPaisagemColuna() {
    return FracionadoProdutoPaisagemColuna;
  }

  /**
   * Definir a quantidade de colunas do produto fracionado exibido na paisagem
   *
   * @param fracionadoProdutoPaisagemColuna - quantidade de colunas
   */
  private void setFracionadoProdutoPaisagemColuna(int fracionadoProdutoPaisagemColuna) {
    FracionadoProdutoPaisagemColuna = fracionadoProdutoPaisagemColuna;
  }

  /**
   * Obter a quantidade de linhas do subgrupo fracionado exibido no retrato
   *
   * @return quantidade de linhas
   */
  public int getFracionadoSubgrupoRetratoLinha() {
    return FracionadoSubgrupoRetratoLinha;
  }

  /**
   * Definir a quantidade de linhas do subgrupo fracionado exibido no retrato
   *
   * @param fracionadoSubgrupoRetratoLinha - quantidade de linhas
   */
  private void setFracionadoSubgrupoRetratoLinha(int fracionadoSubgrupoRetratoLinha) {
    FracionadoSubgrupoRetratoLinha = fracionadoSubgrupoRetratoLinha;
  }

  /**
   * Obter a quantidade de colunas do subgrupo fracionado exibido no retrato
   *
   * @return quantidade de colunas
   */
  public int getFracionadoSubgrupoRetratoColuna() {
    return FracionadoSubgrupoRetratoColuna;
  }

  /**
   * Definir a quantidade de colunas do subgrupo fracionado exibido no retrato
   *
   * @param fracionadoSubgrupoRetratoColuna - quantidade de colunas
   */
  private void setFracionadoSubgrupoRetratoColuna(int fracionadoSubgrupoRetratoColuna) {
    FracionadoSubgrupoRetratoColuna = fracionadoSubgrupoRetratoColuna;
  }

  /**
   * Obter a quantidade de linha do subgrupo fracionado exibido na paisagem
   *
   * @return quantidade de linhas
   */
  public int getFracionadoSubgrupoPaisagemLinha() {
    return FracionadoSubgrupoPaisagemLinha;
  }

  /**
   * Definir a quantidade de linha do subgrupo fracionado exibido na paisagem
   *
   * @param fracionadoSubgrupoPaisagemLinha - quantidade de linhas
   */
  private void setFracionadoSubgrupoPaisagemLinha(int fracionadoSubgrupoPaisagemLinha) {
    FracionadoSubgrupoPaisagemLinha = fracionadoSubgrupoPaisagemLinha;
  }

  /**
   * Obter a quantidade de colunas do subgrupo fracionado exibido na paisagem
   *
   * @return quantidade de colunas
   */
  public int getFracionadoSubgrupoPaisagemColuna() {
    return FracionadoSubgrupoPaisagemColuna;
  }

  /**
   * Definir a quantidade de colunas do subgrupo fracionado exibido na paisagem
   *
   * @param fracionadoSubgrupoPaisagemColuna - quantidade de colunas
   */
  private void setFracionadoSubgrupoPaisagemColuna(int fracionadoSubgrupoPaisagemColuna) {
    FracionadoSubgrupoPaisagemColuna = fracionadoSubgrupoPaisagemColuna;
  }

  /**
   * Obter a quantidade de linhas do complemento do produto exibido no retrato
   *
   * @return quantidade de linhas
   */
  public int getComplementoProdutoRetratoLinha() {
    return ComplementoProdutoRetratoLinha;
  }

  /**
   * Definir a  quantidade de linhas do complemento do produto exibido no retrato
   *
   * @param complementoProdutoRetratoLinha - quantidade de linhas
   */
  private void setComplementoProdutoRetratoLinha(int complementoProdutoRetratoLinha) {
    ComplementoProdutoRetratoLinha = complementoProdutoRetratoLinha;
  }

  /**
   * Obter a quantidade de colunas do complemento do produto exibido no retrato
   *
   * @return quantidade de colunas
   */
  public int getComplementoProdutoRetratoColuna() {
    return ComplementoProdutoRetratoColuna;
  }

  /**
   * Definir a qantidade de colunas do complemento do produto exibido no retrato
   *
   * @param complementoProdutoRetratoColuna - quantidade de colunas
   */
  private void setComplementoProdutoRetratoColuna(int complementoProdutoRetratoColuna) {
    ComplementoProdutoRetratoColuna = complementoProdutoRetratoColuna;
  }

  /**
   * Obter a quantidade de linhas do complemento do produto exibido na paisagem
   *
   * @return quantidade de linhas
   */
  public int getComplementoProdutoPaisagemLinha() {
    return ComplementoProdutoPaisagemLinha;
  }

  /**
   * Definir a quantidade de linhas do complemento do produto exibido na paisagem
   *
   * @param complementoProdutoPaisagemLinha - quantidade de linhas
   */
  private void setComplementoProdutoPaisagemLinha(int complementoProdutoPaisagemLinha) {
    ComplementoProdutoPaisagemLinha = complementoProdutoPaisagemLinha;
  }

  /**
   * Obter a quantidade de colunas do complemento do produto na paisagem
   *
   * @return quantidade de colunas
   */
  public int getComplementoProdutoPaisagemColuna() {
    return ComplementoProdutoPaisagemColuna;
  }

  /**
   * Definir a quantidade de colunas do complemento do produto exibido na paisagem
   *
   * @param complementoProdutoPaisagemColuna - quantidade de colunas
   */
  private void setComplementoProdutoPaisagemColuna(int complementoProdutoPaisagemColuna) {
    ComplementoProdutoPaisagemColuna = complementoProdutoPaisagemColuna;
  }
}
