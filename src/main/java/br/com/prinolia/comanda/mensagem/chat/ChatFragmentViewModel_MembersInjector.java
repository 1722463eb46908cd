/*
 * Each time injectMembers runs, an IMensagemRepository from the provider is written into
 * ChatFragmentViewModel's package-private field. create and the constructor both just wrap that
 * provider.
 */
package br.com.prinolia.comanda.mensagem.chat;

import com.welmeren.comanda.domain.mensagem.repository.IMensagemRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatFragmentViewModel_MembersInjector implements MembersInjector<ChatFragmentViewModel> {
  private final Provider<IMensagemRepository> mensagemRepositoryProvider;

  public ChatFragmentViewModel_MembersInjector(
      Provider<IMensagemRepository> mensagemRepositoryProvider) {
    this.mensagemRepositoryProvider = mensagemRepositoryProvider;
  }

  public static MembersInjector<ChatFragmentViewModel> create(
      Provider<IMensagemRepository> mensagemRepositoryProvider) {
    return new ChatFragmentViewModel_MembersInjector(mensagemRepositoryProvider);
  }

  @Override
  public void injectMembers(ChatFragmentViewModel instance) {
    injectMensagemRepository(instance, mensagemRepositoryProvider.get());
  }

  public static void injectMensagemRepository(ChatFragmentViewModel instance,
      IMensagemRepository mensagemRepository) {
    instance.mensagemRepository = mensagemRepository;
  }
}
